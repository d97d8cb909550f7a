/*
 * Gives each bindable variable or property name a fixed int id; the binding classes compare
 * setVariable's variableId with these constants and pass them to notifyPropertyChanged.
 */
package ru.syvivex.app;

public class BR {
  /**
   * Id 0 stands for a change to every property of an observable at once, not to one named
   * property.
   */
  public static final int _all = 0;

  public static final int article = 1;

  public static final int bonusCard = 2;

  public static final int category = 3;

  public static final int detailedDescriptionDescription = 4;

  public static final int detailedDesctiptionTitle = 5;

  public static final int drug = 6;

  public static final int drugStore = 7;

  /**
   * Separate from drugStore with its own id; the two names differ only in case.
   */
  public static final int drugstore = 8;

  public static final int favoriteViewModel = 9;

  public static final int filterFromServer = 10;

  public static final int isBonusCardActivated = 11;

  public static final int isShowFavorite = 12;

  public static final int item = 13;

  public static final int manufacture = 14;

  public static final int order = 15;

  public static final int promotion = 16;

  public static final int serverCart = 17;

  public static final int user = 18;

  public static final int viewModel = 19;
}
