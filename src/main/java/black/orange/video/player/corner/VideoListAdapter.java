/*
 * Builds one list row for each video, showing its display name, size in kilobytes, duration as
 * mm:ss and a MediaStore mini thumbnail. Text values come from MainActivity's shared cursor, moved
 * to the row position. For the thumbnail, getView runs a second query by display name to get the
 * video's _ID, then asks MediaStore.Video.Thumbnails for the bitmap.
 */
package black.orange.video.player.corner;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class VideoListAdapter extends BaseAdapter {

	    private Context context;

        public VideoListAdapter(MainActivity activity, Context context) {
            this.activity = activity;
            this.context = context;
        }
    	
        @Override
        public int getCount() {
            // The row count comes from the activity rather than the cursor, so moveToPosition in
            // getView only reaches real rows while the two agree.
            return activity.videoCount;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("DefaultLocale")
		@Override
        public View getView(int position, View convertView, ViewGroup parent) {
            System.gc();
            LayoutInflater inflater = LayoutInflater.from(context);
            // A new row is inflated on every call and replaces the passed convertView, so nothing
            // from an earlier row carries over.
            convertView = inflater.inflate(R.layout.list_single, parent,
                    false);
            VideoViewHolder viewHolder = new VideoViewHolder();

            viewHolder.title = (TextView) convertView.findViewById(R.id.txtTitle);
            viewHolder.size = (TextView) convertView.findViewById(R.id.txtSize);
            viewHolder.duration = (TextView) convertView.findViewById(R.id.txtduration);
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.imgIcon);
            
            // The thumbnail view gets a fixed 600 by 120 pixel size through RelativeLayout
            // parameters.
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(600, 120);
            viewHolder.icon.setLayoutParams(param);

            //Video title
            activity.columnIndex = activity.cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
            activity.cursor.moveToPosition(position);

            //Duration track
            activity.durationColumnIndex = activity.cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
            int duration = activity.cursor.getInt(activity.durationColumnIndex);

            // Same formula as the click listener, so the row matches the text passed to Videoview;
            // 125,000 ms gives 2 minutes and 5 seconds, shown as 02:05.
            int minutes = duration / (1000 * 60) % 60000;
            int seconds = duration % 60000 / 1000;

            String durationValue = String.format("%02d:%02d", minutes, seconds);

            activity.cursor.moveToPosition(position);
            // columnIndex still holds the DISPLAY_NAME index here, because SIZE is looked up only
            // afterwards.
            String videoTitle = activity.cursor.getString(activity.columnIndex);

            //Size track
            activity.columnIndex = activity.cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);

            activity.cursor.moveToPosition(position);

            // Integer division truncates the size below: 5,242,880 bytes shows as 5120 and
            // anything under 1,024 bytes as 0.
            viewHolder.title.setText(videoTitle);
            // The SIZE column holds bytes; it is shown in kilobytes.
            viewHolder.size.setText(" Size(KB):" + activity.cursor.getLong(activity.columnIndex) / 1024);
            viewHolder.duration.setText(durationValue);

            //Thumbnail Generate
            String selection = MediaStore.Video.Media.DISPLAY_NAME + "=?";

            // Matching on display name means that when several videos share a name, whichever row
            // comes first supplies the thumbnail.
            String[] selectionArgs = {
                    videoTitle
            };


            // Define a projection that specifies which columns from the database
            String[] projection = {
                    MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.DISPLAY_NAME,
                    MediaStore.Video.Media.DATA
            };

            Cursor mediaCursor = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs,
                    null);

            // If the query returns no rows (the file is gone since the list was read), the row
            // shows no thumbnail.
            if (mediaCursor.moveToFirst()) {
                int idColumn = mediaCursor.getColumnIndex(MediaStore.Video.Media._ID);
                long videoId = mediaCursor.getLong(idColumn);
                ContentResolver crThumb = activity.getContentResolver();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 1;
                Bitmap curThumb = MediaStore.Video.Thumbnails.getThumbnail(
                        crThumb, videoId, MediaStore.Video.Thumbnails.MINI_KIND, options);
                viewHolder.icon.setImageBitmap(curThumb);
            }
            // The lookup cursor is closed whether or not a row was found.
            mediaCursor.close();
            return convertView;
        }

		/**
		 * Holds the shared cursor, column-index fields and video count used by getCount and
		 * getView.
		 */
		final MainActivity activity;
    }
