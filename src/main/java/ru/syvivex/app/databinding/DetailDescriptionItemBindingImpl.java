/*
 * Fills the description item from its two String variables. Each setter stores its value, ORs its
 * bit into mDirtyFlags and schedules a pass. executeBindings then writes only the views whose bits
 * are set. The title goes into the first TextView as plain text, and the description goes through
 * BindingAdaptersKt.setHtml into the second. Nothing is observed, so only the setters and
 * invalidateAll cause work.
 */
package ru.syvivex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.syvivex.app.BR;
import ru.syvivex.app.presentation.common.BindingAdaptersKt;

public class DetailDescriptionItemBindingImpl extends DetailDescriptionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here is reached by its binding tag, so no id-only slots are needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DetailDescriptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the title TextView at 1 and the description
        // TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DetailDescriptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange can return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both 0x5 and 0x6, so this one bit makes the next pass write both
                // TextViews.
                mDirtyFlags = 0x4L;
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
        // Only these two BR ids are accepted, and any other id returns false. A non-String value
        // throws ClassCastException.
        if (BR.detailedDesctiptionTitle == variableId) {
            setDetailedDesctiptionTitle((java.lang.String) variable);
        }
        else if (BR.detailedDescriptionDescription == variableId) {
            setDetailedDescriptionDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailedDesctiptionTitle(@Nullable java.lang.String DetailedDesctiptionTitle) {
        this.mDetailedDesctiptionTitle = DetailedDesctiptionTitle;
        synchronized(this) {
            // Bit 0x1 is tested only by the title mask 0x5, so a title change leaves the
            // description view alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailedDesctiptionTitle);
        super.requestRebind();
    }

    @Override
    public void setDetailedDescriptionDescription(@Nullable java.lang.String DetailedDescriptionDescription) {
        this.mDetailedDescriptionDescription = DetailedDescriptionDescription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detailedDescriptionDescription);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals before any view is written, so both writes in this
        // pass see one consistent pair of values.
        java.lang.String detailedDesctiptionTitle = mDetailedDesctiptionTitle;
        java.lang.String detailedDescriptionDescription = mDetailedDescriptionDescription;

        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailedDesctiptionTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // If no description has been set, setHtml receives null.
            BindingAdaptersKt.setHtml(this.mboundView2, detailedDescriptionDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailedDesctiptionTitle
        flag 1 (0x2L): detailedDescriptionDescription
        flag 2 (0x4L): null
    flag mapping end*/
}
