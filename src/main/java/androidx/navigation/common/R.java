package androidx.navigation.common;

public final class R {
  private R() {}

  public static final class attr {
    public static int action = 0x7f040002;

    public static int argType = 0x7f040039;

    public static int destination = 0x7f040177;

    public static int enterAnim = 0x7f0401ac;

    public static int exitAnim = 0x7f0401b7;

    public static int launchSingleTop = 0x7f04026d;

    public static int mimeType = 0x7f040310;

    public static int nullable = 0x7f040355;

    public static int popEnterAnim = 0x7f04037f;

    public static int popExitAnim = 0x7f040380;

    public static int popUpTo = 0x7f040381;

    public static int popUpToInclusive = 0x7f040382;

    public static int popUpToSaveState = 0x7f040383;

    public static int restoreState = 0x7f0403a4;

    public static int route = 0x7f0403aa;

    public static int startDestination = 0x7f0403ed;

    public static int uri = 0x7f0404c5;

    private attr() {}
  }

  public static final class styleable {
    public static int NavAction_android_id = 0;

    public static int NavAction_destination = 1;

    public static int NavAction_enterAnim = 2;

    public static int NavAction_exitAnim = 3;

    public static int NavAction_launchSingleTop = 4;

    public static int NavAction_popEnterAnim = 5;

    public static int NavAction_popExitAnim = 6;

    public static int NavAction_popUpTo = 7;

    public static int NavAction_popUpToInclusive = 8;

    public static int NavAction_popUpToSaveState = 9;

    public static int NavAction_restoreState = 10;

    public static int NavArgument_android_defaultValue = 1;

    public static int NavArgument_android_name = 0;

    public static int NavArgument_argType = 2;

    public static int NavArgument_nullable = 3;

    public static int NavDeepLink_action = 1;

    public static int NavDeepLink_android_autoVerify = 0;

    public static int NavDeepLink_mimeType = 2;

    public static int NavDeepLink_uri = 3;

    public static int NavGraphNavigator_startDestination = 0;

    public static int Navigator_android_id = 1;

    public static int Navigator_android_label = 0;

    public static int Navigator_route = 2;

    public static int[] NavAction = {
      0x010100d0, 0x7f040177, 0x7f0401ac, 0x7f0401b7, 0x7f04026d, 0x7f04037f, 0x7f040380,
      0x7f040381, 0x7f040382, 0x7f040383, 0x7f0403a4,
    };

    public static int[] NavArgument = {
      0x01010003, 0x010101ed, 0x7f040039, 0x7f040355,
    };

    public static int[] NavDeepLink = {
      0x010104ee, 0x7f040002, 0x7f040310, 0x7f0404c5,
    };

    public static int[] NavGraphNavigator = {
      0x7f0403ed,
    };

    public static int[] Navigator = {
      0x01010001, 0x010100d0, 0x7f0403aa,
    };

    private styleable() {}
  }
}
