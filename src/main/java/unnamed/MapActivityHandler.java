package unnamed;

import android.content.Context;

import io.github.jqssun.gpssetter.ui.MapActivity;
import unnamed.app.R;

/**
 * Runs one of several callbacks chosen by type; every branch returns the unit result except the
 * fallback, which returns a string.
 */
public final class MapActivityHandler implements LambdaFunction {
    public final int type;
    public final Object target;

    public MapActivityHandler(int n, Object object) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final Object invoke(Object result) {
        UnitResult unitResult = UnitResult.INSTANCE;
        Object targetObject = this.target;
        switch (this.type) {
            case 3: {
                MapCoordinates coordinateObject;
                LaunchOption[] launchOptionArray = MapActivity.launchOptions;
                // The coordinates must carry a latitude and a longitude, and each is checked
                // before use.
                ParamChecks.checkParameter("it", coordinateObject = (MapCoordinates)result);
                Double d = coordinateObject.latitude;
                ParamChecks.checkNotNull(d);
                double d2 = d.doubleValue();
                MapActivity mapActivity = (MapActivity)targetObject;
                mapActivity.setLatitude(d2);
                Double d3 = coordinateObject.longitude;
                ParamChecks.checkNotNull(d3);
                double d4 = d3.doubleValue();
                MapActivity mapActivity2 = (MapActivity)targetObject;
                mapActivity2.setLongitude(d4);
                // The location is refreshed only after both coordinates are stored, so it never
                // sees one old and one new value.
                mapActivity2.updateLocation();
                if (mapActivity2.getLoadingDialog().isShowing()) {
                    mapActivity2.getLoadingDialog().dismiss();
                }
                return unitResult;
            }
            case 2: {
                boolean bl;
                boolean bl2 = (Boolean)result;
                MapActivity mapActivity = (MapActivity)targetObject;
                AlertDialogView alertDialogView = mapActivity.alertDialog;
                if (alertDialogView != null) {
                    alertDialogView.dismiss();
                }
                // The old dialog is always cleared first, so at most one dialog stays referenced;
                // a new one is shown only when the result is false.
                mapActivity.alertDialog = null;
                if (bl = true ^ bl2) {
                    DialogBuilder dialogBuilder = new DialogBuilder((android.content.Context)mapActivity);
                    DialogParams alertParams = (DialogParams)dialogBuilder.params;
                    alertParams.title = alertParams.context.getText(R.string.location_permission_title);
                    DialogParams alertParams2 = (DialogParams)dialogBuilder.params;
                    alertParams2.message = alertParams2.context.getText(R.string.location_permission_message);
                    AlertDialogView alertDialog = dialogBuilder.create();
                    alertDialog.show();
                    mapActivity.alertDialog = alertDialog;
                }
                return unitResult;
            }
            case 1: {
                String string;
                Long l = (Long)result;
                LaunchOption[] launchOptionArray = MapActivity.launchOptions;
                Context context = (MapActivity)targetObject;
                // Only a non-null value of exactly -1 picks the first message; null or any other
                // value picks the second.
                int n = l != null && l == -1L ? R.string.update_failed : R.string.update_downloaded;
                ParamChecks.checkExpression("getString(...)", string = context.getString(n));
                ParamChecks.showMessage(context, string);
                return unitResult;
            }
            case 0: {
                MapCoordinates mapCoordinates;
                LaunchOption[] launchOptionArray = MapActivity.launchOptions;
                ParamChecks.checkParameter("it", mapCoordinates = (MapCoordinates)result);
                PlatformDeserializationHelper platformDeserializationHelper = ((MapActivity)targetObject).getDeserializationHelper();
                CoroutineLauncher.launch(platformDeserializationHelper, new MapLocationUpdate(platformDeserializationHelper, mapCoordinates, null));
                return unitResult;
            }
        }
        Object object = (ItemCollection)targetObject;
        // A collection holding itself prints a placeholder here instead of recursing into its own
        // string form.
        return result == object ? "(this Collection)" : String.valueOf(result);
    }
}
