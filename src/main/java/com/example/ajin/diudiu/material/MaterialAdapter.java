/*
 * Binds MaterialListBean rows into item_material and lets the user step each row's num up or down.
 * After every change it calls an optional MaterialLinear. The click handlers edit mData in place
 * and then rebind the whole list.
 */
package com.example.ajin.diudiu.material;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.example.ajin.diudiu.BR;
import com.example.ajin.diudiu.R;
import com.example.applibrary.recycler.MyViewHolder;
import com.example.applibrary.recycler.RecyclerBingMuiltAdapter;

public class MaterialAdapter extends RecyclerBingMuiltAdapter<MaterialListBean> {

    private MaterialLinear linear;

    public void setLinear(MaterialLinear linear) {
        this.linear = linear;
    }

    public MaterialAdapter() {
        // View type 1 matches MaterialListBean.ViewType, so every bean uses this layout.
        addLayout(1, R.layout.item_material);
    }

    @Override
    public void convert(MyViewHolder holder, ViewDataBinding binding, MaterialListBean bean, final int postion) {
        binding.setVariable(BR.data,bean);
        holder.getView(R.id.reduce_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // num is parsed as an integer on each tap. The decrement is skipped at 0, so this
                // button never takes the count below zero, while a non-numeric num would throw.
                if(Integer.parseInt(mData.get(postion).getNum())>0) {
                    mData.get(postion).setNum(Integer.parseInt(mData.get(postion).getNum()) - 1 + "");
                    // Rebinding every row refreshes the shown counts and re-attaches the listeners
                    // with current positions.
                    notifyDataSetChanged();
                    if(linear!=null)
                        linear.Change();
                }
            }
        });
        holder.getView(R.id.add_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mData.get(postion).setNum(Integer.parseInt(mData.get(postion).getNum()) + 1 + "");
                notifyDataSetChanged();
                if(linear!=null)
                    linear.Change();
            }
        });
    }

    public interface MaterialLinear{
        public void Change();
    }
}
