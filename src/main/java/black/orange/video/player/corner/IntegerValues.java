/*
 * Holds named int constants; their declaration order differs from their numeric order, so a name's
 * place in the list says nothing about its value.
 */
package black.orange.video.player.corner;

public final class IntegerValues {
  public static final int abc_config_activityDefaultDur = 0x7f090002;
  public static final int abc_config_activityShortDur = 0x7f090001;
  public static final int abc_max_action_buttons = 0x7f090005;
  public static final int cancel_button_image_alpha = 0x7f090004;
  public static final int google_play_services_version = 0x7f090000;
  public static final int status_bar_notification_info_maxnum = 0x7f090003;
}
