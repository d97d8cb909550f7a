package ru.syvivex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.syvivex.app.BR;
import ru.syvivex.app.R;

/**
 * Binds the filter form. The two price fields are two-way with viewModel.min and viewModel.max,
 * and their hints show the price range from filterFromServer. The clear button calls
 * viewModel.onClearClick().
 */
public class ActivityFiltersBindingImpl extends ActivityFiltersBinding implements ru.syvivex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no expression take slots 4 to 6, after the bound views in slots 0
        // to 3.
        sViewsWithIds.put(R.id.spinnerSort, 4);
        sViewsWithIds.put(R.id.manufacturer, 5);
        sViewsWithIds.put(R.id.filterContainer, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.min
            //         is viewModel.setMin((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            ru.syvivex.app.presentation.filters.FilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setMin(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.max
            //         is viewModel.setMax((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            ru.syvivex.app.presentation.filters.FilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setMax(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // min and max are plain strings, not LiveData, so nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Spinner) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new ru.syvivex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // filterFromServer
        if (BR.filterFromServer == variableId) {
            setFilterFromServer((ru.syvivex.app.model.filters.FilterFromServer) variable);
        }
        // viewModel
        else if (BR.viewModel == variableId) {
            setViewModel((ru.syvivex.app.presentation.filters.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterFromServer(@Nullable ru.syvivex.app.model.filters.FilterFromServer FilterFromServer) {
        this.mFilterFromServer = FilterFromServer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filterFromServer);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.syvivex.app.presentation.filters.FilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        ru.syvivex.app.model.filters.FilterFromServer filterFromServer = mFilterFromServer;
        ru.syvivex.app.model.filters.FilterPrice filterFromServerPrice = null;
        java.lang.Double filterFromServerPriceMin = null;
        java.lang.Double filterFromServerPriceMax = null;
        java.lang.String mboundView1Hint = null;
        java.lang.String mboundView2Hint = null;
        ru.syvivex.app.presentation.filters.FilterViewModel viewModel = mViewModel;
        java.lang.String viewModelMin = null;
        java.lang.String viewModelMax = null;

        // 0x5 is filterFromServer (0x1) or the first pass (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                if (filterFromServer != null) {
                    // read filterFromServer.price
                    filterFromServerPrice = filterFromServer.getPrice();
                }

                if (filterFromServerPrice != null) {
                    // read filterFromServer.price.min
                    filterFromServerPriceMin = filterFromServerPrice.getMin();
                    // read filterFromServer.price.max
                    filterFromServerPriceMax = filterFromServerPrice.getMax();
                }

                // read filterFromServer.price.min == null ? null : @string/filter_price_from(filterFromServer.price.min)
                // A range not yet loaded leaves the field without a hint.
                mboundView1Hint = ((filterFromServerPriceMin) == (null)) ? (null) : (mboundView1.getResources().getString(R.string.filter_price_from, filterFromServerPriceMin));
                // read filterFromServer.price.max == null ? null : @string/filter_price_to(filterFromServer.price.max)
                mboundView2Hint = ((filterFromServerPriceMax) == (null)) ? (null) : (mboundView2.getResources().getString(R.string.filter_price_to, filterFromServerPriceMax));
        }
        // 0x6 is viewModel (0x2) or the first pass. min and max are read again only when the view
        // model is set.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.min
                    viewModelMin = viewModel.getMin();
                    // read viewModel.max
                    viewModelMax = viewModel.getMax();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setHint(mboundView1Hint);
            this.mboundView2.setHint(mboundView2Hint);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelMin);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMax);
        }
        // The watchers and the click listener are attached only on the first pass.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback18);
        }
    }

    /**
     * There is only one click source, id 1 on the clear button, so sourceId is not examined. A null
     * view model drops the click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.syvivex.app.presentation.filters.FilterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClearClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterFromServer
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
