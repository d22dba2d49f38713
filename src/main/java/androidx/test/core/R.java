package androidx.test.core;

public final class R {
  private R() {
  }

  public static final class id {
    public static int view_tree_lifecycle_owner = 2131362593;

    private id() {
    }
  }

  public static final class style {
    public static int WhiteBackgroundDialogTheme = 2132017936;

    public static int WhiteBackgroundTheme = 2132017937;

    private style() {
    }
  }
}
