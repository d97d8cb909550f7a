/*
 * Gives typed access to the bonus card screen's views and holds its three bindable variables: a
 * BonusCard, the BonusCardViewModel and a nullable Boolean activation state. The setters are left
 * to the subclass, which decides what each marks dirty and rebinds, while the getters return the
 * stored fields as they are. The static inflate and bind overloads produce or attach a binding for
 * R.layout.activity_bonus_card, those without a component using
 * DataBindingUtil.getDefaultComponent().
 */
package ru.syvivex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.syvivex.app.R;
import ru.syvivex.app.model.bonuscard.BonusCard;
import ru.syvivex.app.presentation.bonuscard.BonusCardViewModel;
import ru.syvivex.app.presentation.common.view.BonusCardEditText;

public abstract class ActivityBonusCardBinding extends ViewDataBinding {
  @NonNull
  public final Button activateCard;

  @NonNull
  public final Button bonusProgram;

  /**
   * Custom BonusCardEditText whose text is bound both ways to the view model's card number.
   */
  @NonNull
  public final BonusCardEditText editCardNumber;

  @NonNull
  public final ImageView iconDiscount;

  @NonNull
  public final TextView numberTitle;

  /**
   * Only stored by the subclass; no view reads it, so setting it changes nothing on screen.
   */
  @Bindable
  protected BonusCard mBonusCard;

  /**
   * Supplies the card number LiveData and the click handler for activateCard; when null, both do
   * nothing.
   */
  @Bindable
  protected BonusCardViewModel mViewModel;

  /**
   * Boxed, so it may be null; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mIsBonusCardActivated;

  protected ActivityBonusCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button activateCard, Button bonusProgram, BonusCardEditText editCardNumber,
      ImageView iconDiscount, TextView numberTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateCard = activateCard;
    this.bonusProgram = bonusProgram;
    this.editCardNumber = editCardNumber;
    this.iconDiscount = iconDiscount;
    this.numberTitle = numberTitle;
  }

  public abstract void setBonusCard(@Nullable BonusCard bonusCard);

  @Nullable
  public BonusCard getBonusCard() {
    return mBonusCard;
  }

  public abstract void setViewModel(@Nullable BonusCardViewModel viewModel);

  @Nullable
  public BonusCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * In the subclass this drives the visibility of activateCard and the hint text of numberTitle.
   */
  public abstract void setIsBonusCardActivated(@Nullable Boolean isBonusCardActivated);

  @Nullable
  public Boolean getIsBonusCardActivated() {
    return mIsBonusCardActivated;
  }

  @NonNull
  public static ActivityBonusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBonusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBonusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBonusCardBinding>inflateInternal(inflater, R.layout.activity_bonus_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBonusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBonusCardBinding>inflateInternal(inflater, R.layout.activity_bonus_card, null, false, component);
  }

  public static ActivityBonusCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBonusCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBonusCardBinding)bind(component, view, R.layout.activity_bonus_card);
  }
}
