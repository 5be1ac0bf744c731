/*
 * Holds one int id for each binding variable or bindable property name used by the layouts; the
 * binding classes and observable beans pass these ids, not names, to say which value was set or
 * changed. The ids run consecutively from 1 in alphabetical order of the names, so adding a name
 * shifts the number of every later one, and code must refer to the fields, never to raw numbers.
 */
package com.ixnetor.community;

/**
 * Ids of the data binding variables and bindable properties that the layouts use, as the
 * binding classes give them to setVariable and notifyPropertyChanged.
 */
public class BR {
  /**
   * Id 0 stands for every property at once: notifying with it makes bindings re-read all values of
   * the object.
   */
  public static final int _all = 0;
  public static final int account = 1;
  public static final int adapter = 2;
  public static final int albumAdapter = 3;
  public static final int background = 4;
  public static final int baseView = 5;
  public static final int bean = 6;
  public static final int bitmap = 7;
  public static final int bmpAd = 8;
  public static final int cityBean = 9;
  public static final int clickListener = 10;
  public static final int connectTipsIconVisibility = 11;
  public static final int connectTipsVisibility = 12;
  public static final int countdownTime = 13;
  public static final int data = 14;
  public static final int devotePoints = 15;
  public static final int dialog = 16;
  public static final int displayTime = 17;
  public static final int extendPunishButtonVisibility = 18;
  public static final int fragment = 19;
  public static final int friend = 20;
  public static final int inviteText = 21;
  public static final int isOwnZuojia = 22;
  /**
   * item_name and video_face_url keep their underscores, because each id name matches the name
   * used in the layouts exactly.
   */
  public static final int item_name = 23;
  public static final int leftPkResultRes = 24;
  public static final int leftPoints = 25;
  public static final int listAdapter = 26;
  public static final int listEntity = 27;
  public static final int message = 28;
  public static final int onClickListener = 29;
  public static final int password = 30;
  public static final int photosAdapter = 31;
  /**
   * photosAdapter and photosAdapters are distinct names with distinct ids; a layout binds only the
   * one it declares.
   */
  public static final int photosAdapters = 32;
  public static final int pkProgressVisibility = 33;
  public static final int pkResultCenterIconVisible = 34;
  public static final int pkResultLeftIconVisible = 35;
  public static final int pkResultRightIconVisible = 36;
  public static final int position = 37;
  public static final int presenter = 38;
  public static final int progressVisible = 39;
  public static final int punishBackgroundResource = 40;
  public static final int punishContent = 41;
  public static final int punishTextResource = 42;
  public static final int refuseBtnStr = 43;
  public static final int result = 44;
  public static final int rightAvatarUrl = 45;
  public static final int rightConnectTips = 46;
  public static final int rightName = 47;
  public static final int rightPkResultRes = 48;
  public static final int rightPoints = 49;
  public static final int room = 50;
  public static final int state = 51;
  public static final int testStr = 52;
  public static final int user = 53;
  public static final int video_face_url = 54;
  public static final int viewModel = 55;
  public static final int zuojiaBean = 56;
  public static final int zuojiaWarehousePresenter = 57;
}
