/*
 * Gives typed access to the activity_article views (the articleDrugList list and the date,
 * description and title texts) and holds the bindable Article shown in them. setArticle is left to
 * the subclass, which also schedules the rebind; getArticle returns whatever was last set,
 * possibly null. The static inflate and bind overloads create or attach the binding for
 * R.layout.activity_article, overloads lacking a component using
 * DataBindingUtil.getDefaultComponent().
 */
package ru.syvivex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.syvivex.app.R;
import ru.syvivex.app.model.article.Article;

public abstract class ActivityArticleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView articleDrugList;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Read by the subclass's executeBindings on each rebind; writing it directly instead of through
   * setArticle marks nothing dirty and so updates no view.
   */
  @Bindable
  protected Article mArticle;

  protected ActivityArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView articleDrugList, TextView date, TextView description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleDrugList = articleDrugList;
    this.date = date;
    this.description = description;
    this.title = title;
  }

  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleBinding>inflateInternal(inflater, R.layout.activity_article, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root is not yet in any view hierarchy.
    return ViewDataBinding.<ActivityArticleBinding>inflateInternal(inflater, R.layout.activity_article, null, false, component);
  }

  public static ActivityArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_article root instead of inflating a new one.
    return (ActivityArticleBinding)bind(component, view, R.layout.activity_article);
  }
}
