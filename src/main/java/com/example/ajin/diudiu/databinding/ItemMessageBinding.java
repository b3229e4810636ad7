/*
 * Connects the item_message layout to a MessageBean and writes the bean's title into the title
 * TextView. The constructor collects the layout's views, and setData stores the bean and also
 * observes it for changes. Pending work is kept in mDirtyFlags: bit 1 means the bean changed and
 * bit 2 means a full refresh. Setters and change callbacks set these bits under the object lock
 * and request a rebind, and executeBindings reads and clears them in one locked step. Instances
 * come from the static inflate and bind methods.
 */
package com.example.ajin.diudiu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ajin.diudiu.BR;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.message.MessageBean;

public class ItemMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView goOn;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private MessageBean mData;
    private long mDirtyFlags;
    @NonNull
    public final RelativeLayout messageLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;

    static {
        // Views with plain ids take array slots 2 to 5. Slots 0 and 1 hold the root and the title,
        // which are found through binding tags instead, so mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_layout, 2);
        sViewsWithIds.put(R.id.go_on, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public ItemMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which setData fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.goOn = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageLayout = (RelativeLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[5];
        this.time = (TextView) bindings[4];
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with bit 2, so the first executeBindings fills the title even
        // if setData is never called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns false for any id other than BR.data. A value that is not a MessageBean makes the
     * cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((MessageBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable MessageBean Data) {
        // Points observed slot 0 at this bean, so its change notifications arrive through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Nullable
    public MessageBean getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((MessageBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeData(MessageBean Data, int fieldId) {
        // Only a whole-object notification marks the title dirty. A notification for a single
        // field returns false, so the base class schedules no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change made after this point sets fresh
            // bits and gets its own pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String dataTitle = null;
        MessageBean data = this.mData;
        // Bit 1 (new data) or bit 2 (invalidateAll) triggers the write. For example, flags 2 gives
        // 2 & 3 = 2, so the title is set. With a null bean, dataTitle stays null and the TextView
        // gets null text.
        if ((dirtyFlags & 3) != 0 && data != null) {
            dataTitle = data.title;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.title, dataTitle);
        }
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMessageBinding) DataBindingUtil.inflate(inflater, R.layout.item_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and handed to bind, which checks the
        // root's tag.
        return bind(inflater.inflate(R.layout.item_message, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of item_message carries this tag. A view with any other tag, including null,
        // gets the exception below.
        if ("layout/item_message_0".equals(view.getTag())) {
            return new ItemMessageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
