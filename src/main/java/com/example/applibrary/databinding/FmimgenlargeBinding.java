/*
 * Binds the fmimgenlarge layout. It finds the root LinearLayout and the PhotoView with id
 * photoview in an inflated view, exposes the PhotoView and holds an ImgEnlargeFm variable. Every
 * static inflate and bind overload ends in the constructor, either through DataBindingUtil or
 * through bind. The dirty flags start non-zero, and executeBindings only clears them; no view is
 * updated from the variable.
 */
package com.example.applibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.applibrary.R;
import com.example.applibrary.imgenlarge.ImgEnlargeFm;
import com.example.applibrary.imgenlarge.PhotoView;

public class FmimgenlargeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final PhotoView photoview;
    @Nullable
    private ImgEnlargeFm mFm;
    /**
     * Bit set of pending changes. -1 marks everything dirty until invalidateAll or executeBindings
     * overwrites it.
     */
    private long mDirtyFlags = (long) -1;

    static {
        sViewsWithIds.put(R.id.photoview, 1);
    }

    public FmimgenlargeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills a 2-element array: index 0 gets the root, index 1 the
        // view whose id is listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag string that bind matched, now that mapping has used it.
        this.mboundView0.setTag(null);
        this.photoview = (PhotoView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 2 under the lock, so hasPendingBindings returns true until executeBindings
     * resets them to 0, then asks the base class to schedule a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = (long) 2;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set. It reads under the same lock that executeBindings uses
     * to clear the bits.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    /**
     * Routes variable id 3 to setFm and reports true; any other id is ignored and reports false. A
     * value of another type under id 3 fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setFm((ImgEnlargeFm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only; it sets no dirty flag and requests no rebind.
     */
    public void setFm(@Nullable ImgEnlargeFm Fm) {
        this.mFm = Fm;
    }

    @Nullable
    public ImgEnlargeFm getFm() {
        return this.mFm;
    }

    /**
     * No observable fields are tracked, so every change notification is reported as not handled.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Consumes the pending flags by resetting them to 0 under the lock; the captured value updates
     * no view.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FmimgenlargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FmimgenlargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FmimgenlargeBinding) DataBindingUtil.inflate(inflater, com.example.ajin.diudiu.R.layout.fmimgenlarge, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FmimgenlargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout detached, with no parent, and passes the view to bind.
     */
    @NonNull
    public static FmimgenlargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.example.ajin.diudiu.R.layout.fmimgenlarge, null, false), bindingComponent);
    }

    @NonNull
    public static FmimgenlargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FmimgenlargeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals the layout tag string. Any other tag, including
        // null, raises a RuntimeException that names the tag found.
        if ("layout/fmimgenlarge_0".equals(view.getTag())) {
            return new FmimgenlargeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
