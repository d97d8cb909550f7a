/*
 * Pushes an Article's first image, title, creation date and announce text into the views of an
 * article card. setArticle, or setVariable with BR.article, stores the article, sets dirty bit 0x1
 * and requests a rebind. invalidateAll sets bit 0x2 to force a full refresh. executeBindings later
 * takes and clears the flags under the object lock, reads the article and hands each value to a
 * binding adapter. Because the constructor calls invalidateAll, the first pass fills every view
 * even if no article has been set.
 */
package ru.syvivex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.syvivex.app.BR;
import ru.syvivex.app.presentation.common.BindingAdaptersKt;

public class ListItemArticleBindingImpl extends ListItemArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views are needed, so mapBindings locates all five
        // views through their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ListItemArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 slots: 0 is the root CardView, 1 the ImageView, and 2 to 4 the
        // title, date and announce TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first rebind writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 already covers everything that bit 0x1
                // covers in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so the check sees a consistent flag
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the article variable is accepted; any other id leaves state untouched and returns
        // false.
        if (BR.article == variableId) {
            setArticle((ru.syvivex.app.model.article.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable ru.syvivex.app.model.article.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            // OR keeps a pending full-refresh bit; after this, observers of BR.article are
            // notified and a rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshot and reset happen together under the lock. A setArticle that arrives while
            // views are being written sets a fresh bit and causes another pass, so the change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.syvivex.app.model.article.Article article = mArticle;
        java.util.List<java.lang.String> articleImages = null;
        java.lang.String articleImagesGet0 = null;
        java.lang.String articleTitle = null;
        ru.syvivex.app.model.article.ArticleCreatedAt articleCreatedAt = null;
        java.lang.String articleCreatedAtDate = null;
        java.lang.String articleAnnounce = null;

        // Either bit triggers the reads. For example, after invalidateAll the flags are 0x2, and
        // 0x2 & 0x3 = 2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null article every local stays null, so each view is given null.
                if (article != null) {
                    // read article.images
                    articleImages = article.getImages();
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.createdAt
                    articleCreatedAt = article.getCreatedAt();
                    // read article.announce
                    articleAnnounce = article.getAnnounce();
                }


                // read article.images[0]
                articleImagesGet0 = getFromList(articleImages, 0);
                // A missing createdAt leaves the date null, and setDateWithYear then receives
                // null.
                if (articleCreatedAt != null) {
                    // read article.createdAt.date
                    articleCreatedAtDate = articleCreatedAt.getDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The image and the date go through the app's own adapters in BindingAdaptersKt; the
            // title and announce text use the library's TextView adapter.
            BindingAdaptersKt.loadImage(this.mboundView1, articleImagesGet0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, articleTitle);
            BindingAdaptersKt.setDateWithYear(this.mboundView3, articleCreatedAtDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, articleAnnounce);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}
