/*
 * Binds the fm_receivables layout by resolving its LinearLayout root and eight id-tagged views
 * once, in the constructor, and exposing all but the root as final fields. It also keeps an
 * Fm_Receivables reference set through setVariable or setFm. The static inflate overloads either
 * hand inflation to DataBindingUtil or inflate without a parent and pass through bind, which
 * checks the root's layout tag before constructing. Dirty flags are guarded by the binding's lock;
 * executeBindings only clears them, and no view values are derived from the held Fm_Receivables.
 */
package com.example.ajin.diudiu.databinding;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.ajin.diudiu.BR;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.home.receivables.Fm_Receivables;

public class FmReceivablesBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 follow the ids' listing order, from head_img to viewpager; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView delivery;
    @NonNull
    public final TextView deliveryTitle;
    @NonNull
    public final ImageView diudiuLogo;
    @NonNull
    public final TextView getMoneny;
    @NonNull
    public final ImageView headImg;
    @NonNull
    public final TextView moneny;
    @NonNull
    public final RadioGroup radio;
    @NonNull
    public final ViewPager viewpager;
    @NonNull
    private final LinearLayout mboundView0;
    private Fm_Receivables mFm;
    /**
     * The -1 start value never reaches executeBindings, because the constructor's invalidateAll
     * sets 2 first.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_img, 1);
        sViewsWithIds.put(R.id.diudiu_logo, 2);
        sViewsWithIds.put(R.id.delivery_title, 3);
        sViewsWithIds.put(R.id.delivery, 4);
        sViewsWithIds.put(R.id.get_moneny, 5);
        sViewsWithIds.put(R.id.moneny, 6);
        sViewsWithIds.put(R.id.radio, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
    }

    public FmReceivablesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declaring zero observed local fields leaves onFieldChange with no fields to report.
        super(bindingComponent, root, 0);
        // The array size of 9 matches the root plus the eight id-mapped views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.delivery = ((TextView) bindings[4]);
        this.deliveryTitle = ((TextView) bindings[3]);
        this.diudiuLogo = ((ImageView) bindings[2]);
        this.getMoneny = ((TextView) bindings[5]);
        this.headImg = ((ImageView) bindings[1]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Only the root's locating tag is cleared; the id-found views did not need a tag to be
        // located.
        this.mboundView0.setTag(null);
        this.moneny = ((TextView) bindings[6]);
        this.radio = ((RadioGroup) bindings[7]);
        this.viewpager = ((ViewPager) bindings[8]);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 requests a full rebind, and requestRebind schedules executeBindings, which
            // clears it.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction, or from any invalidateAll, until executeBindings
            // runs.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for BR.fm; a value of another type fails the cast with
        // ClassCastException, and other ids return false.
        if (BR.fm == variableId) {
            this.setFm((Fm_Receivables) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setFm(@Nullable Fm_Receivables Fm) {
        // Stores the fragment without setting a dirty bit or requesting a rebind, so no views are
        // updated.
        this.mFm = Fm;
    }

    @Nullable
    public Fm_Receivables getFm() {
        return this.mFm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole effect: hasPendingBindings then returns
        // false, and no view is written.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static FmReceivablesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FmReceivablesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against the given parent, which supplies layout parameters and
        // handles attachToRoot.
        return (FmReceivablesBinding) DataBindingUtil.<FmReceivablesBinding>inflate(inflater, R.layout.fm_receivables, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FmReceivablesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FmReceivablesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation followed by bind, so the root-tag check applies on this path too.
        return bind(inflater.inflate(R.layout.fm_receivables, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FmReceivablesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FmReceivablesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing tag fails as well, since equals returns false for null, and the exception
        // message then shows "null".
        if (!"layout/fm_receivables_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FmReceivablesBinding(bindingComponent, view);
        }
    }
}
