/*
 * Lists ItemModule entries as rows with an icon, a name and an add/remove button, and passes
 * button taps on to a ModuleListener. Every row uses view type 1 and a ModuleHolder. All binding
 * is done in convert, which picks icon and name from module types 0 to 9 and picks the button
 * image from whether the module is added. A tap asks the listener to flip the added state; the
 * adapter does not change the item itself, so the button image changes only after the row is bound
 * again with updated data.
 */
package com.ixrinex.running.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.control.recycler.BaseTurboAdapter;
import com.control.recycler.BaseViewHolder;
import com.jieli.watchtool.R;
import com.ixrinex.running.bean.ItemModule;

import java.util.List;

import unnamed.AppConfig;
import unnamed.BitUtils;
import unnamed.ModuleListener;
import unnamed.ResourceUtils;

public class ModuleAdapter extends BaseTurboAdapter<ItemModule, BaseViewHolder> {
    /**
     * Receives the module type and the added state the user asked for.
     */
    public ModuleListener listener;
    /**
     * Read in convert for the type 5 name.
     */
    public AppConfig config;

    public ModuleAdapter(Context context, List<ItemModule> list, ModuleListener listener) {
        super(context, list);
        this.listener = listener;
        this.config = AppConfig.getInstance();
    }

    @Override
    public int getDefItemViewType(int position) {
        return 1;
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new ModuleHolder(inflateItemView(2131493055, parent));
    }

    @Override
    public void convert(BaseViewHolder holder, ItemModule item) {
        if (holder instanceof ModuleHolder) {
            int type = item.getType();
            boolean isAdded = item.isAdded();
            // Types outside 0 to 9 leave icon and name as the recycled view had them, while the
            // add button is still bound below.
            if (type == 4) {
                ((ModuleHolder) holder).imgIcon.setImageResource(2131689706);
                ((ModuleHolder) holder).tvName.setText(2131886920);
            } else if (type == 3) {
                ((ModuleHolder) holder).imgIcon.setImageResource(2131689705);
                ((ModuleHolder) holder).tvName.setText(2131886919);
            } else if (type == 0) {
                ((ModuleHolder) holder).imgIcon.setImageResource(2131689703);
                ((ModuleHolder) holder).tvName.setText(2131886916);
            } else if (type == 1) {
                ((ModuleHolder) holder).imgIcon.setImageResource(2131689700);
                ((ModuleHolder) holder).tvName.setText(2131886914);
            } else if (type == 2) {
                ((ModuleHolder) holder).imgIcon.setImageResource(2131689699);
                ((ModuleHolder) holder).tvName.setText(2131886913);
            } else if (type == 5) {
                ((ModuleHolder) holder).imgIcon.setImageResource(2131689707);
                // The type 5 name switches between two strings depending on BitUtils.isSet over
                // AppConfig's module flags, which are read on each bind.
                boolean isSet = BitUtils.isSet(config.getModuleFlags());
                String text = ResourceUtils.getString(2131886921);
                if (!isSet) {
                    text = ResourceUtils.getString(2131886922);
                }
                ((ModuleHolder) holder).tvName.setText(text);
            } else if (type == 6) {
                ((ModuleHolder) holder).imgIcon.setImageResource(2131689701);
                ((ModuleHolder) holder).tvName.setText(R.string.module_bs);
            } else if (type == 7) {
                ((ModuleHolder) holder).imgIcon.setImageResource(2131689708);
                ((ModuleHolder) holder).tvName.setText(R.string.module_ua);
            } else if (type == 8) {
                ((ModuleHolder) holder).imgIcon.setImageResource(2131689698);
                ((ModuleHolder) holder).tvName.setText(R.string.module_bf);
            } else if (type == 9) {
                ((ModuleHolder) holder).imgIcon.setImageResource(2131689704);
                ((ModuleHolder) holder).tvName.setText(R.string.module_mens);
            }
            // type and isAdded are captured at bind time, so a tap reports the opposite of the
            // state the row was last bound with; for example, a row bound as added sends
            // setModuleAdded(type, false).
            if (isAdded) {
                ((ModuleHolder) holder).imgAdd.setImageResource(2131689702);
            } else {
                ((ModuleHolder) holder).imgAdd.setImageResource(2131689697);
            }
            ((ModuleHolder) holder).imgAdd.setOnClickListener(v -> toggleModule(type, isAdded, v));
        }
    }

    /**
     * Asks the listener for the opposite of the bound state and changes nothing locally.
     */
    private void toggleModule(int type, boolean isAdded, View v) {
        listener.setModuleAdded(type, !isAdded);
    }


    /**
     * Holder whose three fields ButterKnife.bind fills.
     */
    public class ModuleHolder extends BaseViewHolder {
        @BindView(2131296784)
        public ImageView imgIcon;
        @BindView(2131298635)
        public TextView tvName;
        @BindView(2131296783)
        public ImageView imgAdd;

        public ModuleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
