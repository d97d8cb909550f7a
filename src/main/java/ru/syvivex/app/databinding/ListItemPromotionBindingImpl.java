/*
 * Fills a promotion card from a Promotion: the first image URL goes to the image loader, the
 * remaining time goes to the timer view and the title goes to its text view. The constructor maps
 * four views into slots, clears their tags and marks the row dirty. setPromotion sets bit 0x1 and
 * schedules a rebind. executeBindings takes and clears the bits under the lock before writing all
 * three views. Bit 0x2 stands for a full invalidate and has the same effect as bit 0x1 here.
 */
package ru.syvivex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.syvivex.app.BR;

public class ListItemPromotionBindingImpl extends ListItemPromotionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this row is reached through a binding tag, and none is looked up
     * by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ListItemPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the card root, 1 the title, 2 the image and 3 the timer, as the casts
        // below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (ru.syvivex.app.presentation.common.view.PromotionTimerTextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.ivPromotionImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPromotionLastDaysImage.setTag(null);
        this.tvPromotionTitle.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes all three views even if setPromotion is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 overwrites a pending 0x1, which is harmless because executeBindings
            // checks both bits with a single mask.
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
        // Only BR.promotion is accepted; other ids return false.
        if (BR.promotion == variableId) {
            setPromotion((ru.syvivex.app.model.promotion.Promotion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the promotion, raises bit 0x1 and announces the property change; the views change
     * only when the scheduled pass runs.
     */
    public void setPromotion(@Nullable ru.syvivex.app.model.promotion.Promotion Promotion) {
        this.mPromotion = Promotion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.promotion);
        super.requestRebind();
    }

    /**
     * The promotion is not observed for changes to its own fields, so a change made in place shows
     * only after another setPromotion or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running meanwhile raises a fresh bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.syvivex.app.model.promotion.Promotion promotion = mPromotion;
        long promotionDifferenceTime = 0;
        java.util.List<java.lang.String> promotionImages = null;
        java.lang.String promotionImagesGet0 = null;
        java.lang.String promotionTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null promotion the timer gets 0 and both the title and the image get
                // null.
                if (promotion != null) {
                    // read promotion.differenceTime
                    promotionDifferenceTime = promotion.getDifferenceTime();
                    // read promotion.images
                    promotionImages = promotion.getImages();
                    // read promotion.title
                    promotionTitle = promotion.getTitle();
                }


                // An empty list gives a null image, as a null list does.
                if (promotionImages != null) {
                    // read getFromList(promotion.images, 0)
                    promotionImagesGet0 = getFromList(promotionImages, 0);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only index 0 of the images list is shown; later images are never bound.
            ru.syvivex.app.presentation.common.BindingAdaptersKt.loadImage(this.ivPromotionImage, promotionImagesGet0);
            // differenceTime is passed to the timer as a long, unchanged.
            this.tvPromotionLastDaysImage.setTimeInMills(promotionDifferenceTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromotionTitle, promotionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promotion
        flag 1 (0x2L): null
    flag mapping end*/
}
