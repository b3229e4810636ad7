/*
 * Connects the layout's save TextView to ImgViewEnlarge.Save through one reused
 * OnClickListenerImpl, and hands the pager and the indicator to callers. setAct stores the act,
 * sets bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock, and if either bit was set it rebuilds the click listener. A
 * null act clears the listener from the button.
 */
package com.example.applibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.applibrary.R;
import com.example.applibrary.imgenlarge.ImgViewEnlarge;
import com.example.applibrary.imgenlarge.IndicatorLayout;

/**
 * Binding for activity_img_view_enlarge. Slot 1 is the save button, bound to act.Save; slots 2 and
 * 3 are the pager and the page indicator.
 */
public class ActivityImgViewEnlargeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the pager and indicator are found by id, at slots 2 and 3; the root and the save text,
     * at slots 0 and 1, are found by their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final ViewPager bannerViewPager;
    @NonNull
    public final IndicatorLayout layout;
    @Nullable
    private ImgViewEnlarge mAct;
    private OnClickListenerImpl mActSaveAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a new act and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = (long) -1;

    static {
        sViewsWithIds.put(R.id.bannerViewPager, 2);
        sViewsWithIds.put(R.id.layout, 3);
    }

    public ActivityImgViewEnlargeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots cover the two tagged views and the two id-mapped ones.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // The tags of the root and the save text are cleared once mapBindings has read them.
        this.mboundView1.setTag(null);
        this.bannerViewPager = (ViewPager) bindings[2];
        this.layout = (IndicatorLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 2 is the full-invalidation bit; it replaces the initial -1, which has
            // every bit set.
            this.mDirtyFlags = (long) 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 (act) is accepted.
        if (1 == variableId) {
            // An argument that is not an ImgViewEnlarge makes this cast throw ClassCastException.
            setAct((ImgViewEnlarge) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAct(@Nullable ImgViewEnlarge Act) {
        this.mAct = Act;
        synchronized (this) {
            // The OR keeps a pending 0x2, so a full invalidation is not lost.
            this.mDirtyFlags |= 0x1L;
        }
        // Listeners are told that property 1, the act, changed, and then a rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ImgViewEnlarge getAct() {
        return this.mAct;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ImgViewEnlarge act = this.mAct;
        OnClickListenerImpl actSave = null;
        // The mask 0x3 covers both bits. After only setAct, the flags are 0x1, 0x1 & 0x3 = 0x1 is
        // not zero, and the listener is rewired.
        if ((dirtyFlags & 0x3L) != 0) {
            if (act != null) {
                // The listener object is made once and reused; setValue only swaps its target.
                if (this.mActSaveAndroidViewViewOnClickListener == null) {
                    this.mActSaveAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns null for a null act, so actSave never wraps a missing act.
                actSave = this.mActSaveAndroidViewViewOnClickListener.setValue(act);
            }
            // When act is null, actSave stays null and this removes any earlier click listener.
            this.mboundView1.setOnClickListener(actSave);
        }
    }

    @NonNull
    public static ActivityImgViewEnlargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityImgViewEnlargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityImgViewEnlargeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_img_view_enlarge, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityImgViewEnlargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityImgViewEnlargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_img_view_enlarge, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityImgViewEnlargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityImgViewEnlargeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_img_view_enlarge is bound; any other tag, or none,
        // throws.
        if ("layout/activity_img_view_enlarge_0".equals(view.getTag())) {
            return new ActivityImgViewEnlargeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ImgViewEnlarge value;

        public OnClickListenerImpl setValue(ImgViewEnlarge value) {
            this.value = value;
            // Returning null for a null value is what lets the caller clear the button's listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null here because the listener is only installed when setValue returned
            // this.
            this.value.Save(arg0);
        }
    }
}
