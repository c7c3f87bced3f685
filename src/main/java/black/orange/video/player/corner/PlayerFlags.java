/*
 * Holds a compile-time constant flag that is always true.
 */
package black.orange.video.player.corner;

public final class PlayerFlags {
    public static final boolean enabled = true;
}
