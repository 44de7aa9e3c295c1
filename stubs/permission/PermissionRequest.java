package permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for XXPermissions (not served here): checks runtime permissions through the platform
 * and asks for the missing ones through a headless fragment added to the activity, whose result
 * goes to the callback.
 */
public final class PermissionRequest {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private PermissionRequest(Context context) {
        this.context = context;
    }

    /** The context must be a FragmentActivity when a permission is still to be asked for. */
    public static PermissionRequest with(Context context) {
        return new PermissionRequest(context);
    }

    /** Before Android 13 images are read under READ_EXTERNAL_STORAGE, which is asked for in their place. */
    public PermissionRequest permission(String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && Manifest.permission.READ_MEDIA_IMAGES.equals(permission)) {
            permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        if (!permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    /** Answers at once when every permission is held, else once the user has answered. */
    public void request(PermissionCallback callback) {
        boolean all = true;
        for (String permission : permissions) {
            all &= ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (all) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions.toArray(new String[0]);
        fragment.callback = callback;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
    }

    /** Asks the system once, hands the answer to the callback and removes itself. */
    public static final class RequestFragment extends Fragment {

        String[] permissions;
        PermissionCallback callback;

        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Recreated after the process died: the callback is gone, so nobody waits for it.
            if (callback == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                launcher.launch(permissions);
            }
        }

        private void onResult(Map<String, Boolean> results) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                (Boolean.TRUE.equals(results.get(permission)) ? granted : denied).add(permission);
            }
            boolean never = false;
            for (String permission : denied) {
                never |= !shouldShowRequestPermissionRationale(permission);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) callback.onDenied(denied, never);
        }
    }
}
