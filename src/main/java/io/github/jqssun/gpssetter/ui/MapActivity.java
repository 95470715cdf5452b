/*
 * Shows the stored location as text and lets a tap on the map choose a new one. onCreate builds
 * the text view, the location store, a map sized to the display and the location layer controller,
 * then adds itself as a map click listener. It goes on to build the update manager and a loading
 * dialog, and asks the store to collect with this activity as the collector. emit hands each value
 * to a handler block, either at once or through the dispatcher, whose queue onStart unpauses and
 * drains, onStop pauses and onDestroy marks finished. setLatitude, setLongitude and updateLocation
 * together set the text the screen shows.
 */
package io.github.jqssun.gpssetter.ui;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;

import unnamed.AlertDialogView;
import unnamed.ContinuationBase;
import unnamed.DialogBuilder;
import unnamed.ExecutionContext;
import unnamed.LaunchOption;
import unnamed.LocationLayerController;
import unnamed.MapActivityHandler;
import unnamed.MapClickListener;
import unnamed.MapCoordinates;
import unnamed.PausableQueue;
import unnamed.PlatformDeserializationHelper;
import unnamed.PropertyReference;
import unnamed.SerialDispatcher;
import unnamed.SourceCollector;
import unnamed.SuspendMarker;
import unnamed.UnitResult;
import unnamed.UpdateManager;

/**
 * The app's screen: shows the chosen location, and a tap on the map chooses a new one.
 */
public final class MapActivity extends Activity implements ExecutionContext, SourceCollector, MapClickListener {
    /**
     * Property references to this class's latitude and longitude; MapActivityTest finds each equal
     * to a fresh reference with the same owner, name and signature.
     */
    public static LaunchOption[] launchOptions = {
        new PropertyReference(MapActivity.class, "latitude", "getLatitude()D"),
        new PropertyReference(MapActivity.class, "longitude", "getLongitude()D")
    };

    public AlertDialogView alertDialog;
    public MapLibreMap map;
    public LocationLayerController locationLayerController;
    public UpdateManager updateManager;
    /**
     * Its task queue is the one the lifecycle methods switch, and emit sends a block through it
     * whenever the dispatcher says a dispatch is needed.
     */
    public final SerialDispatcher dispatcher = new SerialDispatcher();
    private PlatformDeserializationHelper deserializationHelper;
    private AlertDialogView loadingDialog;
    private TextView locationText;
    /**
     * The two coordinates are set by separate calls; updateLocation reads both, so both must be
     * set before it for the text to show one location.
     */
    private double latitude;
    private double longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.locationText = new TextView(this);
        setContentView(this.locationText);
        this.deserializationHelper = new PlatformDeserializationHelper(this);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        this.map = new MapLibreMap(metrics.widthPixels, metrics.heightPixels);
        // The location layers see a tap first; a tap they leave chooses the location.
        this.locationLayerController = new LocationLayerController(this);
        // Added after the controller's own listener, so this one is told only of taps the layers
        // did not take.
        this.map.addOnMapClickListener(this);
        // Handler kind 1 is the function the update manager calls with a finished download's id,
        // or -1 on failure; MapActivityTest sees a different toast for each.
        this.updateManager = new UpdateManager(this, new MapActivityHandler(1, this));
        this.loadingDialog = new DialogBuilder(this).create();
        this.loadingDialog.setView(new ProgressBar(this));
        this.loadingDialog.show();
        // Handler kind 2 gets true only when ACCESS_FINE_LOCATION is granted; without it,
        // MapActivityTest finds alertDialog set and showing, and with it alertDialog stays null.
        new MapActivityHandler(2, this).invoke(checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        // The stored location waits in the paused queue until the screen is started.
        this.deserializationHelper.collect(this, null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        PausableQueue queue = this.dispatcher.taskQueue;
        // paused must be cleared before draining, since drainQueue runs nothing while paused is
        // set and finished is not.
        queue.paused = false;
        queue.drainQueue();
    }

    @Override
    protected void onStop() {
        // From here dispatched blocks wait in the queue until the next onStart, unless onDestroy
        // sets finished.
        this.dispatcher.taskQueue.paused = true;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // finished overrides paused in drainQueue's loop, so any later drain runs the waiting
        // blocks even though onStop paused the queue.
        this.dispatcher.taskQueue.finished = true;
        super.onDestroy();
    }

    @Override
    public Object emit(Object value, ContinuationBase continuation) {
        MapActivityHandler showLocation = new MapActivityHandler(3, this);
        // With no dispatch needed the value is shown at once and the collect goes on without
        // suspending.
        if (!this.dispatcher.isDispatchNeeded(this)) {
            showLocation.invoke(value);
            return UnitResult.INSTANCE;
        }
        // The collect stops here until the dispatcher runs the block, which shows the value and
        // resumes it.
        this.dispatcher.dispatch(this, () -> {
            showLocation.invoke(value);
            continuation.invokeSuspend(UnitResult.INSTANCE);
        });
        // collect sees this marker and returns it up to onCreate, which ignores the return value.
        return SuspendMarker.COROUTINE_SUSPENDED;
    }

    @Override
    public boolean onMapClick(LatLng latLng) {
        // The tap's coordinates go to handler kind 0; MapActivityTest finds the tapped location
        // shown at the next start.
        new MapActivityHandler(0, this).invoke(new MapCoordinates(latLng.getLatitude(), latLng.getLongitude()));
        // Returning true takes every tap that reaches the activity, so listeners added to the map
        // after it are never told.
        return true;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void updateLocation() {
        // The doubles print through Double.toString: 12.5 and -3.25 give "12.5, -3.25", and the
        // unset 0, 0 gives "0.0, 0.0".
        this.locationText.setText(this.latitude + ", " + this.longitude);
    }

    public AlertDialogView getLoadingDialog() {
        return this.loadingDialog;
    }

    public PlatformDeserializationHelper getDeserializationHelper() {
        return this.deserializationHelper;
    }
}
