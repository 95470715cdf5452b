/*
 * Reports the end of an update download made through the system DownloadManager to the function it
 * is given. The receiver passes a broadcast's download id, or -1 when the intent carries none. The
 * observer, on any change it is told of, queries the row for downloadId and passes -1 when that
 * row's status is failed. downloadUpdate launches a task at once, and MapActivityTest finds
 * downloadId set when it returns; until then the observer does nothing.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * Downloads an update through the DownloadManager and reports the finished download's id, or -1
 * when it failed, to the function it was given.
 */
public final class UpdateManager implements CoroutineScopeHandle {
   public final Context context;
   public final DownloadManager downloadManager;
   public File downloadFile;
   public Long downloadId;
   public final BroadcastReceiver downloadReceiver;
   public final ContentObserver downloadObserver;

   public UpdateManager(Context context, LambdaFunction onResult) {
      this.context = context;
      this.downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
      this.downloadReceiver = new BroadcastReceiver() {
         @Override
         public void onReceive(Context receiverContext, Intent intent) {
            onResult.invoke(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L));
         }
      };
      // The Handler on the main looper makes onChange run on the main thread.
      this.downloadObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
         @Override
         public void onChange(boolean selfChange) {
            Long id = UpdateManager.this.downloadId;
            if (id == null) {
               return;
            }
            // try-with-resources closes the cursor even when getColumnIndexOrThrow throws for a
            // missing status column.
            try (Cursor cursor = UpdateManager.this.downloadManager.query(new DownloadManager.Query().setFilterById(id))) {
               // moveToFirst is false when the row is gone, so nothing is reported then; statuses
               // other than failed are also not reported here.
               if (cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                  onResult.invoke(-1L);
               }
            }
         }
      };
   }

   public final void downloadUpdate(String fileName, String url) {
      CoroutineLauncher.launch(this, new DownloadUpdateTask(this.context, this, fileName, url, null));
   }
}
