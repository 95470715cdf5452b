/*
 * Drives MapActivity under Robolectric and checks what reaches the screen and the stored location.
 * The helpers read the activity's text view and read back the stored coordinates through a fresh
 * store, so a test sees what the next activity would load. The tests cover showing the stored
 * location only after start, the permission dialog, a tap stored for the next start, and the
 * update download request with its end reported as toasts. They also cover taps on a location
 * layer, the property references in launchOptions, and ItemCollection's printing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import io.github.jqssun.gpssetter.ui.MapActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.geometry.LatLng;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {
   private static String shownLocation(MapActivity activity) {
      ViewGroup content = activity.findViewById(android.R.id.content);
      // The activity sets its TextView as the content view, so it is the content frame's first
      // child.
      return ((TextView) content.getChildAt(0)).getText().toString();
   }

   private static MapCoordinates storedLocation() {
      // A new store reads the same named preferences of the application that the activity wrote
      // to.
      return new PlatformDeserializationHelper(RuntimeEnvironment.getApplication()).getCoordinates();
   }

   @Test
   public void startShowsTheStoredLocationOnceStarted() {
      // Seeding the store before create makes the collect in onCreate emit 12.5, -3.25.
      new PlatformDeserializationHelper(RuntimeEnvironment.getApplication()).setCoordinates(new MapCoordinates(12.5, -3.25));
      ActivityController<MapActivity> controller = Robolectric.buildActivity(MapActivity.class).create();
      MapActivity activity = controller.get();
      // Until the screen is started the location waits in the paused queue.
      assertTrue(activity.getLoadingDialog().isShowing());
      // Empty text means the emitted value has not yet reached the text view.
      assertEquals("", shownLocation(activity));
      controller.start();
      assertEquals("12.5, -3.25", shownLocation(activity));
      // Once the location is shown, the loading dialog from onCreate must be dismissed.
      assertFalse(activity.getLoadingDialog().isShowing());
   }

   @Test
   public void withoutLocationPermissionADialogAsksForIt() {
      MapActivity activity = Robolectric.buildActivity(MapActivity.class).create().get();
      // Robolectric grants no permission unless told to, so onCreate sees fine location as denied.
      assertTrue(activity.alertDialog.isShowing());
      ShadowAlertDialog dialog = shadowOf(activity.alertDialog);
      // The title and message must be the strings with these resource ids.
      assertEquals(activity.getText(2131820617), dialog.getTitle());
      assertEquals(activity.getText(2131820618), dialog.getMessage());

      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
      // After the grant, a new activity leaves alertDialog null.
      assertNull(Robolectric.buildActivity(MapActivity.class).create().get().alertDialog);
   }

   @Test
   public void aTapOnTheMapStoresTheLocationForTheNextStart() {
      MapActivity activity = Robolectric.buildActivity(MapActivity.class).setup().get();
      // setup takes the activity through start, so the location is already shown; nothing was
      // stored, so both coordinates read 0.0.
      assertEquals("0.0, 0.0", shownLocation(activity));
      // The activity's onMapClick returns true, so the tap reports as taken.
      assertTrue(activity.map.tap(new LatLng(48.25, 11.5)));

      MapActivity next = Robolectric.buildActivity(MapActivity.class).setup().get();
      // The second activity loads the store in its own onCreate, so it shows the tapped
      // coordinates.
      assertEquals("48.25, 11.5", shownLocation(next));
   }

   @Test
   public void updateDownloadIsRequestedAndItsEndReported() {
      MapActivity activity = Robolectric.buildActivity(MapActivity.class).setup().get();
      UpdateManager manager = activity.updateManager;
      // The launched task runs at once, so downloadId is set by the time this returns.
      manager.downloadUpdate("app.apk", "http://localhost/app.apk");

      ShadowDownloadManager downloads = shadowOf(manager.downloadManager);
      // The shadow keeps each enqueued request under its id, so the request can be read back.
      DownloadManager.Request request = downloads.getRequest(manager.downloadId);
      ShadowDownloadManager.ShadowRequest shadowRequest = shadowOf(request);
      assertEquals(activity.getString(2131820580), shadowRequest.getTitle());
      assertEquals(activity.getString(2131820609), shadowRequest.getDescription());
      // The expected file is named as given, inside an updates folder of the external cache
      // directory.
      File expected = new File(new File(activity.getExternalCacheDir(), "updates"), "app.apk");
      assertEquals(Uri.fromFile(expected), shadowRequest.getDestination());

      // A change in the download's row that shows it failed is reported as -1.
      shadowRequest.setStatus(DownloadManager.STATUS_FAILED);
      // The change is sent for this download's row, which carries its id at the end of the path.
      activity.getContentResolver().notifyChange(Uri.parse("content://downloads/my_downloads/" + manager.downloadId), null);
      // Idling the main looper runs what the change notification posted there, including onChange.
      shadowOf(activity.getMainLooper()).idle();
      // The observer's -1 must produce the toast with this string id.
      assertEquals(activity.getString(2131820597), ShadowToast.getTextOfLatestToast());

      // A completion carrying the real id reports that id, which must produce a different toast.
      activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, manager.downloadId.longValue()));
      shadowOf(activity.getMainLooper()).idle();
      assertEquals(activity.getString(2131820749), ShadowToast.getTextOfLatestToast());
      // A completion without an id reads as -1: the download failed.
      activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
      shadowOf(activity.getMainLooper()).idle();
      // The receiver reads the missing id as -1, so the failure toast comes back.
      assertEquals(activity.getString(2131820597), ShadowToast.getTextOfLatestToast());
   }

   @Test
   public void aTapOnALocationLayerGoesToItsClickListeners() {
      MapActivity activity = Robolectric.buildActivity(MapActivity.class).setup().get();
      LatLng onLayer = new LatLng(10.0, 20.0);
      PointF point = activity.map.getProjection().toScreenLocation(onLayer);
      // The feature's box reaches 5 pixels each way around the point that onLayer projects to, so
      // a tap there hits the layer.
      activity.map.addFeature("mapbox-location-foreground-layer", new RectF(point.x - 5, point.y - 5, point.x + 5, point.y + 5));

      // With no listener the tap goes on to the screen, which stores it.
      activity.map.tap(onLayer);
      // A stored latitude of 10.0 shows that the tap passed the layer and reached the activity.
      assertEquals(10.0, storedLocation().latitude, 0.0);

      int[] clicks = new int[1];
      // Two listeners share one counter, so each layer hit adds 2.
      activity.locationLayerController.clickListeners.add(() -> clicks[0]++);
      activity.locationLayerController.clickListeners.add(() -> clicks[0]++);
      activity.map.tap(new LatLng(-30.0, 40.0));
      // A tap at -30, 40 misses the layer's box, so neither listener is called and the activity
      // stores it instead.
      assertEquals(0, clicks[0]);
      assertEquals(-30.0, storedLocation().latitude, 0.0);
      // A hit is taken by the layer: each listener hears of it and the screen does not.
      assertTrue(activity.map.tap(onLayer));
      assertEquals(2, clicks[0]);
      // The store still holds -30.0, so the activity never saw the tap the layer took.
      assertEquals(-30.0, storedLocation().latitude, 0.0);
   }

   @Test
   public void launchOptionsCompareAsPropertyReferences() {
      LaunchOption latitude = MapActivity.launchOptions[0];
      PropertyReference same = new PropertyReference(MapActivity.class, "latitude", "getLatitude()D");
      assertEquals(same, latitude);
      // References compare by owner, name and signature, and equal ones must give equal hash
      // codes.
      assertEquals(same.hashCode(), latitude.hashCode());
      assertNotEquals(MapActivity.launchOptions[1], latitude);
      // A different property, or the same name on another class, must not be equal.
      assertNotEquals(new PropertyReference(MapActivityTest.class, "latitude", "getLatitude()D"), latitude);
      // toString names the property and adds a note that reflection is not available.
      assertEquals("property latitude (Kotlin reflection is not available)", latitude.toString());
      // Flags with bit 1 set mark a reference that stands for itself, never reflected.
      PropertyReferenceBase synthetic = new PropertyReferenceBase(2, MapActivity.class, null, "speed", "getSpeed()F") {
         @Override
         public ReflectedCallable computeReflected() {
            return latitude;
         }
      };
      // getReflected must return the reference itself, not what computeReflected gives, which here
      // is latitude.
      assertSame(synthetic, synthetic.getReflected());
      assertEquals("property speed (Kotlin reflection is not available)", synthetic.toString());
   }

   @Test
   public void itemCollectionPrintsItsItems() {
      ItemCollection items = new ItemCollection();
      items.add("a");
      items.add(2);
      // Items print by their own text joined by a comma and a space, so "a" and 2 give "[a, 2]".
      assertEquals("[a, 2]", items.toString());
      items.add(items);
      // The collection added to itself must print as the placeholder text, not as a nested print
      // of its own items.
      assertEquals("[a, 2, (this Collection)]", items.toString());
   }
}
