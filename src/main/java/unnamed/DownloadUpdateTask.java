/*
 * Coroutine body that starts an update download through Android's DownloadManager. invokeSuspend
 * builds the target file in an "updates" folder under the external cache dir and records it on the
 * UpdateManager. It then registers the manager's receiver for the download-complete broadcast and
 * its observer for the downloads content URI. Last, it enqueues the request and stores the
 * returned id on the manager. invoke makes a fresh copy bound to the given completion, runs it at
 * once and returns the unit result.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;

import java.io.File;

import unnamed.app.R;

public final class DownloadUpdateTask extends SuspendLambdaBase implements BinaryFunction {
   public final Context context;
   public final UpdateManager downloadState;
   public final String fileName;
   public final String url;

   public DownloadUpdateTask(Context context, UpdateManager downloadState, String fileName, String url, ContinuationHandle completion) {
      // Arity 2 matches invoke, which takes a scope and a completion.
      super(2, completion);
      this.context = context;
      this.downloadState = downloadState;
      this.fileName = fileName;
      this.url = url;
   }

   @Override
   public final ContinuationHandle create(ContinuationHandle completion, Object value) {
      // Copies the four captured values; the value argument is not used.
      return new DownloadUpdateTask(this.context, this.downloadState, this.fileName, this.url, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ParamChecks.checkResult(result);
      Context context = this.context;
      File updatesDir = new File(context.getExternalCacheDir(), "updates");
      // The mkdirs result is ignored; it is false when the folder already exists.
      updatesDir.mkdirs();
      File updateFile = new File(updatesDir, this.fileName);
      UpdateManager manager = this.downloadState;
      manager.downloadFile = updateFile;
      // From here on the manager's receiver gets the system's download-complete broadcasts,
      // whichever download they belong to.
      context.registerReceiver(manager.downloadReceiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
      context.getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, manager.downloadObserver);
      DownloadManager.Request request = new DownloadManager.Request(Uri.parse(this.url));
      request.setDescription(context.getString(R.string.update_description));
      request.setTitle(context.getString(R.string.update_title));
      File destination = manager.downloadFile;
      // The file was set above, so this check passes unless another thread cleared the field in
      // between.
      ParamChecks.checkNotNull(destination);
      request.setDestinationUri(Uri.fromFile(destination));
      // enqueue returns the id DownloadManager assigns to this download; it is boxed into
      // downloadId.
      long downloadId = manager.downloadManager.enqueue(request);
      manager.downloadId = Long.valueOf(downloadId);
      return UnitResult.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) scope;
      // The scope is cast and handed to create, which ignores it.
      DownloadUpdateTask task = (DownloadUpdateTask) create((ContinuationHandle) completion, coroutineScope);
      UnitResult unit = UnitResult.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }
}
