package navigation;

/** The value that NavigationAction's case 5 returns in place of navigating; nothing reads it. */
public final class NavTarget {
}
