/*
 * Binds the item_banklist layout to a BankBean: a TextView shows the bean's card_title, and
 * bankImg, cardId and the root layout itself are exposed as public fields. The bean arrives
 * through setData, or through setVariable with BR.data; either way dirty bit 0x1 is set and a
 * rebind is requested, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the instance lock. When either bit is set, it writes card_title into the title view.
 */
package com.example.ajin.diudiu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ajin.diudiu.BR;
import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.db.BankBean;

public class ItemBanklistBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // bankImg and cardId take indices 2 and 3; the title view at index 1 is found without an
        // id.
        sViewsWithIds.put(R.id.bank_img, 2);
        sViewsWithIds.put(R.id.card_id, 3);
    }

    // views
    @NonNull
    public final ImageView bankImg;
    @NonNull
    public final TextView cardId;
    /**
     * The root LinearLayout, at index 0, is exposed publicly under this name.
     */
    @NonNull
    public final LinearLayout choseBank;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private BankBean mData;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemBanklistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bankImg = (ImageView) bindings[2];
        this.cardId = (TextView) bindings[3];
        this.choseBank = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker after the views are located;
        // setRootTag then stores this binding.
        this.choseBank.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit, distinct from the 0x1 data bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((BankBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable BankBean Data) {
        this.mData = Data;
        synchronized (this) {
            // Setting the bit under the lock keeps it from racing with executeBindings, which
            // reads and clears the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Schedules the rebind; the text updates in that later pass, not in this call.
        super.requestRebind();
    }

    @Nullable
    public BankBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.ajin.diudiu.db.BankBean data = mData;
        // Stays null unless a bean is present.
        java.lang.String dataCardTitle = null;

        // True when either bit is set: 0x1 & 0x3 and 0x2 & 0x3 are both nonzero, while zero flags
        // skip the update.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.card_title
                dataCardTitle = data.card_title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null card_title, or no bean at all, sets null text and leaves the title empty.
            TextViewBindingAdapter.setText(this.mboundView1, dataCardTitle);
        }
    }

    @NonNull
    public static ItemBanklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBanklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemBanklistBinding>inflate(inflater, R.layout.item_banklist, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBanklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBanklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_banklist, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBanklistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBanklistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_banklist_0".equals(view.getTag())) {
            // The message includes the actual tag, or null, to show which view was passed.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBanklistBinding(bindingComponent, view);
    }
}
