/*
 * Routes the activity's permission checks. Each WithPermissionCheck method calls the activity's
 * annotated method directly when every permission in its group is already held. Otherwise it
 * passes a PermissionRequest to the rationale method or asks the system directly. The activity
 * forwards onRequestPermissionsResult here, and request codes 2 and 3 decide which group's granted
 * or denied method runs.
 */
package com.jieli.watchtool.ui.home;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class FileTransmitActivityPermissionsDispatcher {
	/**
	 * The two codes must stay distinct, because onRequestPermissionsResult uses them to tell the
	 * groups apart.
	 */
	private static final int REQUEST_CHECKAPPREQUESTPERMISSIONS = 2;

	private static final int REQUEST_REQUESTBLUETOOTHPERMISSION = 3;

	private static final String[] PERMISSION_CHECKAPPREQUESTPERMISSIONS = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

	private static final String[] PERMISSION_REQUESTBLUETOOTHPERMISSION = new String[]{"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"};

	private FileTransmitActivityPermissionsDispatcher() {
	}

	/**
	 * Example: if both location permissions are already granted, checkAppRequestPermissions runs
	 * at once with no prompt.
	 */
	static void checkAppRequestPermissionsWithPermissionCheck(@NonNull FileTransmitActivity target) {
		if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHECKAPPREQUESTPERMISSIONS)) {
			target.checkAppRequestPermissions();
		} else {
			if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CHECKAPPREQUESTPERMISSIONS)) {
				target.appPermissionsShowRationale(new FileTransmitActivityCheckAppRequestPermissionsPermissionRequest(target));
			} else {
				ActivityCompat.requestPermissions(target, PERMISSION_CHECKAPPREQUESTPERMISSIONS, REQUEST_CHECKAPPREQUESTPERMISSIONS);
			}
		}
	}

	static void onRequestPermissionsResult(@NonNull FileTransmitActivity target, int requestCode,
			@NonNull int[] grantResults) {
		switch (requestCode) {
			case REQUEST_CHECKAPPREQUESTPERMISSIONS:
				// verifyPermissions needs every result to be granted, so refusing just one of the
				// pair runs the denied method.
				if (PermissionUtils.verifyPermissions(grantResults)) {
					target.checkAppRequestPermissions();
				} else {
					target.appPermissionsDenied();
				}
				break;
			case REQUEST_REQUESTBLUETOOTHPERMISSION:
				if (PermissionUtils.verifyPermissions(grantResults)) {
					target.requestBluetoothPermission();
				} else {
					target.bluetoothPermissionDenied();
				}
				break;
			// Results for request codes other than 2 and 3 are ignored.
			default:
				break;
		}
	}

	static void requestBluetoothPermissionWithPermissionCheck(@NonNull FileTransmitActivity target) {
		if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTBLUETOOTHPERMISSION)) {
			target.requestBluetoothPermission();
		} else {
			if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTBLUETOOTHPERMISSION)) {
				target.bluetoothPermissionShowRationale(new FileTransmitActivityRequestBluetoothPermissionPermissionRequest(target));
			} else {
				ActivityCompat.requestPermissions(target, PERMISSION_REQUESTBLUETOOTHPERMISSION, REQUEST_REQUESTBLUETOOTHPERMISSION);
			}
		}
	}

	/**
	 * Holds the activity through a WeakReference, so a pending request does not keep it reachable;
	 * proceed and cancel do nothing once it has been collected.
	 */
	private final static class FileTransmitActivityCheckAppRequestPermissionsPermissionRequest implements PermissionRequest {
		private final WeakReference<FileTransmitActivity> weakTarget;

		private FileTransmitActivityCheckAppRequestPermissionsPermissionRequest(FileTransmitActivity target) {
			this.weakTarget = new WeakReference<>(target);
		}

		@Override
		public void proceed() {
			FileTransmitActivity target = weakTarget.get();
			if (target == null) return;
			ActivityCompat.requestPermissions(target, PERMISSION_CHECKAPPREQUESTPERMISSIONS, REQUEST_CHECKAPPREQUESTPERMISSIONS);
		}

		@Override
		public void cancel() {
			FileTransmitActivity target = weakTarget.get();
			if (target == null) return;
			target.appPermissionsDenied();
		}
	}

	private final static class FileTransmitActivityRequestBluetoothPermissionPermissionRequest implements PermissionRequest {
		private final WeakReference<FileTransmitActivity> weakTarget;

		private FileTransmitActivityRequestBluetoothPermissionPermissionRequest(FileTransmitActivity target) {
			this.weakTarget = new WeakReference<>(target);
		}

		@Override
		public void proceed() {
			FileTransmitActivity target = weakTarget.get();
			if (target == null) return;
			ActivityCompat.requestPermissions(target, PERMISSION_REQUESTBLUETOOTHPERMISSION, REQUEST_REQUESTBLUETOOTHPERMISSION);
		}

		@Override
		public void cancel() {
			FileTransmitActivity target = weakTarget.get();
			if (target == null) return;
			target.bluetoothPermissionDenied();
		}
	}
}
