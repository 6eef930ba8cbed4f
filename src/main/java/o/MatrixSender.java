/*
 * Sends a MatrixMessage to a device by DeviceUuid and PlatformType, optionally at an explicit
 * InetAddress, with a SendCallback.
 */
package o;

import java.net.InetAddress;

public interface MatrixSender
{
	void send(final MatrixMessage matrix, final DeviceUuid uuid, final PlatformType platformType, final SendCallback callback);
	MatrixMessage matrix();
	void send(final MatrixMessage matrix, final DeviceUuid uuid, final InetAddress address, final PlatformType platformType, final SendCallback callback);
}
