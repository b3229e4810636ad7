/*
 * Maps the views of the item_today_icome layout to public fields and holds two variables, a
 * MothWeekTrunData and a BalanceBean, that callers can set and read back. No view content is
 * bound. The setters store their value without marking anything dirty or requesting a rebind, and
 * executeBindings only clears the pending flags. Views such as moneny, payWay, time and bankImg
 * are exposed so that code using this binding can fill them directly.
 */
package com.example.ajin.diudiu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ajin.diudiu.BR;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.balance.BalanceBean;
import com.example.ajin.diudiu.trunover.InCome_Bean;

public class ItemTodayIcomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView bankImg;
    @Nullable
    private InCome_Bean.MothWeekTrunData mData;
    @Nullable
    private BalanceBean mMdata;
    private long mDirtyFlags;
    @NonNull
    public final ImageView goOn;
    @NonNull
    public final TextView moneny;
    @NonNull
    public final RelativeLayout order;
    @NonNull
    public final TextView payWay;
    @NonNull
    public final TextView time;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bank_img, 1);
        sViewsWithIds.put(R.id.go_on, 2);
        sViewsWithIds.put(R.id.moneny, 3);
        sViewsWithIds.put(R.id.pay_way, 4);
        sViewsWithIds.put(R.id.time, 5);
    }

    public ItemTodayIcomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-field slots, consistent with onFieldChange returning false for every
        // change.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Six slots: slot 0 is the order root, found by its binding tag, and the five id-mapped
        // views take slots 1 to 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bankImg = (ImageView) bindings[1];
        this.goOn = (ImageView) bindings[2];
        this.moneny = (TextView) bindings[3];
        this.order = (RelativeLayout) bindings[0];
        this.order.setTag(null);
        this.payWay = (TextView) bindings[4];
        this.time = (TextView) bindings[5];
        setRootTag(root);
        // Replaces the -1 with bit 4, the only bit this class sets. hasPendingBindings stays true
        // until the first executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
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
     * BR.mdata is checked before BR.data, and any other id returns false. A matching id paired
     * with a value of the wrong type throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.mdata == variableId) {
            setMdata((BalanceBean) variable);
        } else if (BR.data == variableId) {
            setData((InCome_Bean.MothWeekTrunData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean only. Nothing here schedules executeBindings, so this call alone changes no
     * view.
     */
    public void setMdata(@Nullable BalanceBean Mdata) {
        this.mMdata = Mdata;
    }

    @Nullable
    public BalanceBean getMdata() {
        return this.mMdata;
    }

    /**
     * Same as setMdata: the value is kept for getData and is not pushed to any view.
     */
    public void setData(@Nullable InCome_Bean.MothWeekTrunData Data) {
        this.mData = Data;
    }

    @Nullable
    public InCome_Bean.MothWeekTrunData getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Zeroing the flags is the whole pass, and it is what makes hasPendingBindings report
        // false afterwards.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemTodayIcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTodayIcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil using the default or the given
        // component.
        return (ItemTodayIcomeBinding) DataBindingUtil.inflate(inflater, R.layout.item_today_icome, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTodayIcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTodayIcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and relies on bind to check the root's tag.
        return bind(inflater.inflate(R.layout.item_today_icome, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTodayIcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTodayIcomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_today_icome carries this tag. Any other view, or one with no tag,
        // gets the exception below.
        if ("layout/item_today_icome_0".equals(view.getTag())) {
            return new ItemTodayIcomeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
