/*
 * Each instance is a plain record of four strings (title, url, path, thumbnail), all starting
 * empty and set or read through accessors. The class also keeps two static raw-typed lists,
 * entries and history, which every caller in the process shares.
 */
package black.orange.video.player.corner;

import java.util.ArrayList;

public class MediaData {
  public static ArrayList entries = new ArrayList();
  public static ArrayList history = new ArrayList();

  public static ArrayList getEntries() {
    return entries;
  }

  /**
   * The field takes the given list object itself, so any list fetched earlier through getEntries
   * remains the old object.
   */
  public static void setEntries(ArrayList entries) {
    MediaData.entries = entries;
  }

  public static ArrayList getHistory() {
    return history;
  }

  public static void setHistory(ArrayList history) {
    MediaData.history = history;
  }

  String title = "";
  String url = "";
  String path = "";
  String thumbnail = "";

  public void setTitle(String title) {
    this.title = title;
  }

  public void setThumbnail(String thumbnail) {
    this.thumbnail = thumbnail;
  }

  public String getTitle() {
    return title;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getThumbnail() {
    return thumbnail;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public String getUrl() {
    return url;
  }

  public String getPath() {
    return path;
  }
}
