/*
 * Renders one price option row. Its texts come from the item, and its look depends on whether the
 * holder's layout position equals the adapter's selected position. Each setter stores its value,
 * sets its own bit in mDirtyFlags, notifies the property id and requests a rebind. executeBindings
 * then takes and clears the flags under the lock, recomputes only the groups whose bits are set
 * and pushes the results into the views. Bit 0x8 is set only by invalidateAll and counts as dirty
 * for both the text group and the selection group.
 */
package com.telvovel.bayue.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvovel.bayue.R;
import com.telvovel.bayue.mine.model.OpenVipIndexData;
import com.telvovel.bayue.mine.ui.activity.OpenVipActivity;

public class ItemOpenVipPriceBindingImpl extends ItemOpenVipPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ItemOpenVipPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped: 0 and 1 are the two LinearLayouts, 2 is the title, 3 is the
        // split line, and 4 to 6 are the other three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOpenVipPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.ivSplitLine.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, but this call replaces it with 0x8 before the
        // first executeBindings, which still refreshes both groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 3 and 1 are the same ids each setter passes to notifyPropertyChanged; any other
        // id is left alone and reported as false.
        if (4 == variableId) {
            setItem((OpenVipIndexData.PriceConfigData) variable);
        }
        else if (3 == variableId) {
            setHolder((BaseViewHolder) variable);
        }
        else if (1 == variableId) {
            setAdapter((OpenVipActivity.PriceAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OpenVipIndexData.PriceConfigData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 only reaches the text group (mask 0x9), so a new item refreshes the four
            // texts but not the selection styling.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHolder(@Nullable BaseViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x2 only reaches the selection group (mask 0xe), so a new holder restyles the
            // row without rewriting its texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable OpenVipActivity.PriceAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 likewise triggers only the selection group; the adapter's selected position
            // is read again at bind time, not stored here.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and the clear happen under one lock, so a setter running in between
            // cannot have its bit wiped; a bit set after the clear causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OpenVipIndexData.PriceConfigData item = mItem;
        BaseViewHolder holder = mHolder;
        OpenVipActivity.PriceAdapter adapter = mAdapter;
        String itemTitle = null;
        String itemSalePrice = null;
        String itemContent = null;
        SpannedString itemOriginPrice = null;
        Drawable priceBackground = null;
        Drawable contentBackground = null;
        int titleTextColor = 0;
        int titleBackgroundColor = 0;
        int contentTextColor = 0;
        int splitLineVisibility = 0;

        // 0x9 is item (0x1) plus invalidate-all (0x8); with a null item the four strings stay null
        // and the views receive null text.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.salePrice
                    itemSalePrice = item.getSalePrice();
                    // read item.originPrice
                    itemOriginPrice = item.getOriginPrice();
                    // read item.content
                    itemContent = item.getContent();
                }
        }
        // 0xe covers holder, adapter and invalidate-all, so a change to either side of the
        // comparison re-evaluates the selection.
        if ((dirtyFlags & 0xeL) != 0) {
                // read holder.getLayoutPosition()
                int holderGetLayoutPosition = (holder != null) ? holder.getLayoutPosition() : 0;
                // read adapter.getSelectedPosition()
                int adapterGetSelectedPosition = (adapter != null) ? adapter.getSelectedPosition() : 0;

                // read holder.getLayoutPosition() == adapter.getSelectedPosition()
                boolean isSelected = (holderGetLayoutPosition) == (adapterGetSelectedPosition);
            if((dirtyFlags & 0xeL) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }

                // A missing holder or adapter counts as position 0, so when both are null the row
                // is treated as selected. Example: holder position 2 against selected position 2
                // gives the checked backgrounds, white title text on c0065DA and a hidden split
                // line. Position 3 against 2 gives the normal backgrounds, c888888 text, a
                // transparent title background and a visible split line.
                priceBackground = ((isSelected) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_open_vip_price_checked_bg)) : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_open_vip_price_normal_bg)));
                titleTextColor = ((isSelected) ? (getColorFromResource(tvTitle, R.color.white)) : (getColorFromResource(tvTitle, R.color.c888888)));
                titleBackgroundColor = getColorFromResource(tvTitle, (isSelected) ? R.color.c0065DA : R.color.transparent);
                // GONE rather than INVISIBLE, so the selected row also gives up the space the
                // split line took.
                splitLineVisibility = ((isSelected) ? (View.GONE) : (View.VISIBLE));
                contentBackground = ((isSelected) ? (AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.shape_open_vip_price_buy_people_num_checked_bg)) : (AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.shape_open_vip_price_buy_people_num_normal_bg)));
                contentTextColor = ((isSelected) ? (getColorFromResource(mboundView6, R.color.white)) : (getColorFromResource(mboundView6, R.color.c888888)));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Views are touched only when their group's bits were set, so a holder-only change
            // leaves the texts from the last item in place.
            this.ivSplitLine.setVisibility(splitLineVisibility);
            ViewBindingAdapter.setBackground(this.mboundView1, priceBackground);
            ViewBindingAdapter.setBackground(this.mboundView6, contentBackground);
            this.mboundView6.setTextColor(contentTextColor);
            // The title background is computed as a color int and turned into a drawable before it
            // is set.
            ViewBindingAdapter.setBackground(this.tvTitle, Converters.convertColorToDrawable(titleBackgroundColor));
            this.tvTitle.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, itemSalePrice);
            // The original price is a SpannedString, so any spans it carries go to the TextView
            // with it.
            TextViewBindingAdapter.setText(this.mboundView5, itemOriginPrice);
            TextViewBindingAdapter.setText(this.mboundView6, itemContent);
            // mboundView6 and tvTitle get both styling and text, each from its own group and
            // independently of the other.
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): holder
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
        flags 4-15 (0x10L-0x8000L): branches of holder.getLayoutPosition() == adapter.getSelectedPosition()
    flag mapping end*/
}
