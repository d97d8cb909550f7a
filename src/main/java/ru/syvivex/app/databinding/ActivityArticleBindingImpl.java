/*
 * Fills the activity_article views from one Article variable. The constructor gets a six-slot
 * array from mapBindings, passes four slots to the parent and keeps the root scroll view and an
 * ImageView itself. setArticle sets dirty bit 0x1 and invalidateAll sets 0x2; executeBindings
 * takes and clears the flags under the lock, reads the article fields null-safely and pushes them
 * through the app's binding adapters for the date, HTML description and image, and through
 * TextViewBindingAdapter for the title.
 */
package ru.syvivex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.syvivex.app.BR;
import ru.syvivex.app.R;
import ru.syvivex.app.model.article.Article;

public class ActivityArticleBindingImpl extends ActivityArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 is the only view found by id; slots 0 to 4 are filled by mapBindings without an
        // entry here.
        sViewsWithIds.put(R.id.articleDrugList, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ActivityArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 1 is the title, 2 the date, 3 the image and 4
        // the description.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.date.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, so the next executeBindings refreshes every view
                // even if no article was ever set.
                mDirtyFlags = 0x2L;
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
        if (BR.article == variableId) {
            setArticle((Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            // Set under the lock so a concurrent executeBindings cannot lose this bit between its
            // read and its reset.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that article changed, then schedules executeBindings
        // rather than updating the views at once.
        notifyPropertyChanged(BR.article);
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
            // Copying then zeroing lets setters that run during this pass set fresh bits for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleContent = null;
        ru.syvivex.app.model.article.Article article = mArticle;
        java.lang.String articleCreatedAtDate = null;
        java.lang.String articleImagesGet0 = null;
        java.lang.String articleTitle = null;
        java.util.List<java.lang.String> articleImages = null;
        ru.syvivex.app.model.article.ArticleCreatedAt articleCreatedAt = null;

        // 0x3 covers both a new article and a full rebind; after invalidateAll then setArticle the
        // flags are 0x3 and this branch runs once for both.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null article leaves every value null, so the adapters below receive null.
                if (article != null) {
                    // read article.content
                    articleContent = article.getContent();
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.createdAt
                    articleCreatedAt = article.getCreatedAt();
                    // read article.images
                    articleImages = article.getImages();
                }


                if (articleCreatedAt != null) {
                    // read article.createdAt.date
                    articleCreatedAtDate = articleCreatedAt.getDate();
                }
                // getFromList returns null for an empty list or a missing index, so only the first
                // image, if any, is loaded.
                if (articleImages != null) {
                    // read getFromList(article.images, 0)
                    articleImagesGet0 = getFromList(articleImages, 0);
                }
        }
        // Same mask as above, so views are written only when their values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            ru.syvivex.app.presentation.common.BindingAdaptersKt.setDateWithYear(this.date, articleCreatedAtDate);
            ru.syvivex.app.presentation.common.BindingAdaptersKt.setHtml(this.description, articleContent);
            ru.syvivex.app.presentation.common.BindingAdaptersKt.loadImage(this.mboundView3, articleImagesGet0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, articleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
