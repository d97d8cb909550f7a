/*
 * Binds one Drug to an order list row, pushing its image, title, formatted prices, discount and
 * count into the card's views. The constructor maps the inflated views into an eight-slot array,
 * clears their binding tags and marks the whole row dirty. setDrug raises a dirty bit and asks for
 * a rebind. Later, executeBindings takes the bits under the object's lock, clears them and writes
 * every view in one pass. The bits in mDirtyFlags are the state shared between the setters and the
 * binding pass, so each access to them is synchronized.
 */
package ru.syvivex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.syvivex.app.BR;
import ru.syvivex.app.R;

public class ListItemOrderDrugBindingImpl extends ListItemOrderDrugBinding {

    /**
     * No other layouts are included in this row, so mapBindings gets no included-layout table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views that are reached by resource id rather than by a binding tag, each keyed by
     * its id with the slot it takes in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // grayLine has no expression of its own; it is found by id and stored in slot 7, the last
        // of the eight slots.
        sViewsWithIds.put(R.id.grayLine, 7);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Text view in slot 6 with no public field; it receives the formatted order count.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    public ListItemOrderDrugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, and the casts in the private constructor read every
        // one of them, so this count must stay one above the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ListItemOrderDrugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the base constructor in the order of its parameters, not in slot order:
        // slot 3 becomes drugDiscount, slot 1 drugImage and slot 7 the gray line. The local field
        // count is 0 because no observable fields are watched.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // Binding tags are cleared once the views are mapped; grayLine is not cleared here because
        // it was found by id.
        this.drugDiscount.setTag(null);
        this.drugImage.setTag(null);
        this.drugTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.priceWithDiscount.setTag(null);
        this.priceWithoutDiscount.setTag(null);
        setRootTag(root);
        // Marks the row dirty so that the first binding pass writes every view, even before any
        // drug is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending drug bit is replaced; nothing is lost because
            // executeBindings treats either bit, under mask 0x3, the same way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, which includes the moment just after construction.
     */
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
        // Only BR.drug, the id of the drug variable, is set; any other id is reported back as not set and ignored.
        if (BR.drug == variableId) {
            setDrug((ru.syvivex.app.model.drug.Drug) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The drug is stored before its dirty bit is raised, so the pass that sees the bit reads the
     * new drug; the views are only scheduled for update here, not written.
     */
    public void setDrug(@Nullable ru.syvivex.app.model.drug.Drug Drug) {
        this.mDrug = Drug;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.drug);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind; only setDrug
     * and invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setDrug arriving during this
        // pass raises a fresh bit and gets its own pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String drugImage = null;
        double drugDefaultPrice = 0.0;
        java.lang.Object drugPricesDiscount = null;
        java.lang.Integer drugCount = null;
        java.lang.Double drugPriceWithDiscount = null;
        java.lang.String drugTitle = null;
        ru.syvivex.app.model.drug.Prices drugPrices = null;
        ru.syvivex.app.model.drug.Drug drug = mDrug;
        boolean drugWithDiscount = false;
        java.lang.String orderCostDrugDefaultPrice = null;
        java.lang.String orderCostDrugPriceWithDiscount = null;
        java.lang.String orderCountDrugCount = null;
        java.lang.String orderCostDrugPricesDiscount = null;

        // Bit 0x1 (drug set) and bit 0x2 (invalidateAll) both lead to a full recompute of every
        // value; no single getter of the drug is tracked on its own.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null drug the locals keep their defaults, so the strings below are still
                // formatted, with 0.0 for the default price and null for the discounted price and
                // the count, and withDiscount stays false.
                if (drug != null) {
                    // read drug.image
                    drugImage = drug.getImage();
                    // read drug.defaultPrice
                    drugDefaultPrice = drug.getDefaultPrice();
                    // read drug.withDiscount
                    drugWithDiscount = drug.isWithDiscount();
                    // read drug.priceWithDiscount
                    drugPriceWithDiscount = drug.getPriceWithDiscount();
                    // read drug.prices
                    drugPrices = drug.getPrices();
                    // read drug.count
                    drugCount = drug.getCount();
                    // read drug.title
                    drugTitle = drug.getTitle();
                }


                // read @{@string/order_cost (drug.defaultPrice)}
                orderCostDrugDefaultPrice = priceWithoutDiscount.getResources().getString(R.string.order_cost, drugDefaultPrice);
                // read @{@string/order_cost (drug.priceWithDiscount)}
                orderCostDrugPriceWithDiscount = priceWithDiscount.getResources().getString(R.string.order_cost, drugPriceWithDiscount);
                // read @{@string/order_count (drug.count)}
                orderCountDrugCount = mboundView6.getResources().getString(R.string.order_count, drugCount);

                // prices is a nested object that may be null even when the drug is not; in that
                // case the discount argument stays null.
                if (drugPrices != null) {
                    // read drug.prices.discount
                    drugPricesDiscount = drugPrices.getDiscount();
                }
                // read @{@string/order_cost (drug.prices.discount)}
                orderCostDrugPricesDiscount = drugDiscount.getResources().getString(R.string.order_cost, drugPricesDiscount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One withDiscount flag drives both the discount label and the undiscounted price
            // view, so the two change visibility together.
            ru.syvivex.app.presentation.common.BindingAdaptersKt.isVisible(this.drugDiscount, drugWithDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drugDiscount, orderCostDrugPricesDiscount);
            ru.syvivex.app.presentation.common.BindingAdaptersKt.loadImage(this.drugImage, drugImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drugTitle, drugTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderCountDrugCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceWithDiscount, orderCostDrugPriceWithDiscount);
            ru.syvivex.app.presentation.common.BindingAdaptersKt.isVisible(this.priceWithoutDiscount, drugWithDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceWithoutDiscount, orderCostDrugDefaultPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drug
        flag 1 (0x2L): null
    flag mapping end*/
}
