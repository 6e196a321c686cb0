package com.calviria.removal;

/**
 * Ids of the bindable variables, as the data-binding compiler generates them: "_all" is 0, the
 * rest follow in alphabetical order (the same ids as DataBinderMapperImpl.InnerBrLookup).
 */
public class BR {
  /**
   * 0 means every variable changed. These ids must match the mapper's lookup table, so renumber
   * both together.
   */
  public static final int _all = 0;

  public static final int imageName = 1;

  public static final int imgRs = 2;

  public static final int item = 3;

  public static final int loadMoreState = 4;

  public static final int name = 5;

  public static final int onClickBack = 6;

  public static final int onClickCancel = 7;

  public static final int onClickClose = 8;

  public static final int onClickConfirm = 9;

  public static final int onClickJump = 10;

  public static final int onItemClickListener = 11;

  public static final int onclick = 12;

  public static final int page = 13;

  public static final int position = 14;

  public static final int title = 15;

  public static final int url = 16;

  public static final int viewModel = 17;

  /**
   * This is its own variable with its own id, distinct from viewModel (17).
   */
  public static final int viewmoddle = 18;
}
