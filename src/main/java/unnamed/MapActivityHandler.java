/*
 * A single callback object whose behaviour is chosen by the type given at construction; invoke
 * casts the incoming result and the stored target to what that branch expects. Types 0 to 3 act on
 * a MapActivity and return UnitResult.INSTANCE: they launch a coroutine location update, apply a
 * permission result, report an update download, or apply received coordinates. Any other type
 * formats the result as a string against an ItemCollection target.
 */
package unnamed;

import android.content.Context;

import io.github.jqssun.gpssetter.ui.MapActivity;
import unnamed.app.R;

public final class MapActivityHandler implements LambdaFunction {
    public final int type;
    /**
     * A MapActivity for types 0 to 3 and an ItemCollection otherwise; a mismatch fails with
     * ClassCastException at the cast.
     */
    public final Object target;

    public MapActivityHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object result) {
        UnitResult unitResult = UnitResult.INSTANCE;
        Object targetObject = this.target;
        switch (this.type) {
            case 3: {
                MapCoordinates coordinates = (MapCoordinates)result;
                ParamChecks.checkParameter("it", coordinates);
                Double latitude = coordinates.latitude;
                ParamChecks.checkNotNull(latitude);
                MapActivity mapActivity = (MapActivity)targetObject;
                mapActivity.setLatitude(latitude);
                Double longitude = coordinates.longitude;
                ParamChecks.checkNotNull(longitude);
                mapActivity.setLongitude(longitude);
                mapActivity.updateLocation();
                // Dismisses the loading dialog only if it is showing, after the new position has
                // been applied.
                if (mapActivity.getLoadingDialog().isShowing()) {
                    mapActivity.getLoadingDialog().dismiss();
                }
                return unitResult;
            }
            case 2: {
                // Unboxing throws NullPointerException if the result is null.
                boolean granted = (Boolean)result;
                MapActivity mapActivity = (MapActivity)targetObject;
                AlertDialogView alertDialogView = mapActivity.alertDialog;
                if (alertDialogView != null) {
                    alertDialogView.dismiss();
                }
                // Cleared before any replacement is made, so a granted permission leaves no dialog
                // referenced.
                mapActivity.alertDialog = null;
                if (!granted) {
                    DialogBuilder dialogBuilder = new DialogBuilder(mapActivity);
                    DialogParams alertParams = dialogBuilder.params;
                    alertParams.title = alertParams.context.getText(R.string.location_permission_title);
                    alertParams.message = alertParams.context.getText(R.string.location_permission_message);
                    AlertDialogView alertDialog = dialogBuilder.create();
                    alertDialog.show();
                    mapActivity.alertDialog = alertDialog;
                }
                return unitResult;
            }
            case 1: {
                Long downloadId = (Long)result;
                Context context = (MapActivity)targetObject;
                // Only an id of exactly -1 means failure; null or any other id, such as 42,
                // selects the downloaded message.
                int messageId = downloadId != null && downloadId == -1L ? R.string.update_failed : R.string.update_downloaded;
                String message = context.getString(messageId);
                ParamChecks.checkExpression("getString(...)", message);
                ParamChecks.showMessage(context, message);
                return unitResult;
            }
            case 0: {
                MapCoordinates mapCoordinates = (MapCoordinates)result;
                ParamChecks.checkParameter("it", mapCoordinates);
                PlatformDeserializationHelper platformDeserializationHelper = ((MapActivity)targetObject).getDeserializationHelper();
                CoroutineLauncher.launch(platformDeserializationHelper, new MapLocationUpdate(platformDeserializationHelper, mapCoordinates, null));
                return unitResult;
            }
        }
        ItemCollection collection = (ItemCollection)targetObject;
        // Compared by identity, so a collection passed as its own element prints as the
        // placeholder rather than its string form.
        return result == collection ? "(this Collection)" : String.valueOf(result);
    }
}
