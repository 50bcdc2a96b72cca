package com.melrinia.mobile.bravizo.shell;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrinia.mobile.bravizo.ConnectionCallback;

import bravizo.exceptions.BravizoException;
import bravizo.exceptions.ShellException;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import lombok.SneakyThrows;

/**
 * Single instance, so every caller shares one device, one connection and one sequence counter.
 */
enum UsbTokenConnector {
    INSTANCE;

    private UsbManager usbManager = null;
    private UsbDevice usbDevice = null;
    private UsbEndpoint inEndpoint = null;
    private UsbEndpoint outEndpoint = null;
    private UsbDeviceConnection connection = null;
    private AtomicBoolean connected = new AtomicBoolean(false);
    private ConnectionCallback callback;

    /**
     * Each frame takes the next value. Because this is a byte, it wraps from 127 to -128.
     */
    private byte sequence;

    /**
     * Requires a ready connection. Sends the header-only frame, waits for its reply, then marks
     * the link closed.
     */
    private void resetSession(){
        checkReady();
        send(TransportFrame.ofCode(this.sequence++));
        connected.set(false);
    }

    /**
     * Выполняет переданную команду для токена
     *
     * @param command класс-наследник BaseCommand.
     * @param <T>     тип команды, для которой будет возвращён результат
     * @return Возвращает переданную команду с дополненным ответом, полученным от токена
     * @throws ShellException при некорректных данных от токена
     */
    @NonNull
    public <T extends BaseCommand> T transceive(final T command) throws ShellException {
        // Throws before anything is written when permission or the connection is missing.
        checkReady();
        ApduResponse response = send(TransportFrame.ofCodeAndData(this.sequence++, command.getApdu().toByteBuffer()));

        // Commands with extra checks keep the first reply unchanged, and their own checkResponse
        // decides whether it is accepted.
        if (!command.needsExtraCheck()) {
            // No reply is stored on this path, so getResponse stays null for such commands.
            if (!command.hasResponseData()) {
                return command;
            }
            // Only a status word of the expected type leads to the follow-up request.
            if (!command.getResponseType().matches(response.getStatusWord())) {
                throw new ShellException(response.getStatusWord(), "Ошибка выполнения запроса к токену");
            }
            // запрос оставшихся данных ответа
            writeFrame(TransportFrame.ofCodeAndData(this.sequence++,
                    GetResponseCommand.create(response.getStatusWord()).getApdu().toByteBuffer()));
            // The read size follows SW2 instead of the fixed 0xf0: ten header bytes, SW2 data
            // bytes and two status bytes. SW2 0x21 reads 45 bytes.
            response = receive(response.getStatusWord().getSw2());
        }

        command.processResponse(response);
        return command;
    }

    @SneakyThrows
    private ApduResponse receive(final int size) {
        final ApduResponse response = ApduResponse.create();
        // Room for the ten-byte header, size data bytes and two status bytes. The transfer waits
        // up to 10000 ms.
        final byte[] bytes = new byte[12 + size];
        if (connection.bulkTransfer(inEndpoint, bytes, 12 + size, 10000) < 0) {
            throw new BravizoException(2, "Ошибка обмена данными с USB устройством");
        }

        response.append(ByteBuffer.wrap(bytes));
        return response;
    }

    private void writeFrame(final TransportFrame frame) {
        final byte[] bytes = frame.toBytes();
        connection.bulkTransfer(outEndpoint, bytes, bytes.length, 10000);
    }

    private ApduResponse send(final TransportFrame frame) {
        writeFrame(frame);
        return readResponse();
    }

    public void disconnect() {
        if (connection != null && usbDevice != null) {
            try {
                // The session is reset only on a live link. The interface is released and the
                // connection closed even if the reset throws, and the fields below are cleared.
                try {
                    if (connected.get()) {
                        resetSession();
                    }
                } finally {
                    connected.set(false);
                    connection.releaseInterface(usbDevice.getInterface(0));
                    connection.close();
                }

            } catch (final Exception exception) {
                exception.getLocalizedMessage();
            }
        }
        usbManager = null;
        usbDevice = null;
        inEndpoint = null;
        outEndpoint = null;
        connection = null;
        callback = null;
    }

    private void sendWithFlag(byte flag) throws BravizoException {
        checkReady();
        send(TransportFrame.ofCodeAndFlag(this.sequence++, flag));
    }

    /**
     * Ищет подключённый USB токен и устанавливает с ним соединение
     *
     * @param context   контекст для получения UsbManager
     * @param flag      байт-флаг, передаваемый токену при подключении
     * @param callback  Интерфейс обратного вызова для получения событий
     */
    public void connect(final Context context, byte flag, final ConnectionCallback callback) {
        // Every outcome handled below reports once through notifyResult, which then drops the
        // callback.
        this.callback = callback;
        usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);

        BravizoException error = null;
        if (usbManager == null) {
            error = new BravizoException(1, "Не удалось получить экземпляр UsbManager");
        } else {
            final HashMap<String, UsbDevice> devicesList = usbManager.getDeviceList();
            if (!devicesList.isEmpty()) {
                // The first device with this vendor and product id is taken, and the rest are
                // ignored.
                for (UsbDevice device : devicesList.values()) {
                    int vendorId = device.getVendorId();
                    int productId = device.getProductId();

                    if (vendorId == 0x23A0 && productId == 0x0008) {
                        usbDevice = device;
                        break;
                    }
                }
            }

            if (usbDevice == null) {
                error = new BravizoException(9,
                        "Не найдено ни одного USB устройства");
            } else if (!hasPermission()) {
                error = new BravizoException(3,
                        "Разрешение пользователя на работу с USB устройством не получено");
            } else {
                // If setup fails, connected stays false, and sendWithFlag's readiness check throws
                // error 2, which is reported through onError.
                connected.set(setupInterface());
                try {
                    sendWithFlag(flag);
                } catch (BravizoException e) {
                    notifyResult(e);
                    return;
                }
            }
        }

        notifyResult(error);
    }

    private void notifyResult(@Nullable final BravizoException error) {
        if (error == null) {
            this.callback.onConnected();
        } else {
            this.callback.onError(error);
        }
        // Cleared so that a callback gets only one result per connect.
        this.callback = null;
    }

    /**
     * Выполняет чтение ответа USB устройства
     *
     * @return Возвращает ответ USB устройства
     */
    private ApduResponse readResponse() {
        // Expects at most 0xf0 (240) data bytes, so the read buffer is 252 bytes.
        return receive(0xf0);
    }

    /**
     * Выполняет установку необходимых устройств USB для взаимодействия
     *
     * @return Возвращает значение логической операции, true - устройство USB успешно установлено,
     * иначе false
     */
    private boolean setupInterface() {
        // Uses interface 0. The last bulk endpoint seen in each direction wins.
        connection = usbManager.openDevice(usbDevice);

        UsbInterface inf = usbDevice.getInterface(0);
        for (int i = 0; i < inf.getEndpointCount(); i++) {
            UsbEndpoint end = inf.getEndpoint(i);
            if (end.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                if (end.getDirection() == UsbConstants.USB_DIR_OUT) {
                    outEndpoint = end;
                } else {
                    inEndpoint = end;
                }
            }
        }
        // The interface is claimed only after both endpoints are found. Passing force true lets
        // Android detach a kernel driver bound to it.
        return inEndpoint != null && outEndpoint != null && connection.claimInterface(inf, true);
    }


    /**
     * Проверяет наличие разрешения на работу с USB устройством и установленного соединения
     *
     * @throws BravizoException При отсутствии разрешения или соединения с USB токеном.
     */
    @SneakyThrows
    private void checkReady() {
        // SneakyThrows lets BravizoException leave without a throws clause. Permission is checked
        // before the connection.
        if (!hasPermission()) {
            throw new BravizoException(3, "Разрешение пользователя на работу с токеном не получено");
        }
        if (!connected.get()) {
            throw new BravizoException(2, "Соединение с USB устройством не установлено");
        }
    }

    /**
     * Проверяет наличие разрешения пользователя на использование доступных USB устройств
     *
     * @return значение операции, true - пользователь дал согласие, иначе false
     */
    private boolean hasPermission() {
        // Without usbManager and usbDevice, as set after a successful device search in connect,
        // there is no permission.
        return usbManager != null && usbDevice != null && usbManager.hasPermission(usbDevice);
    }
}
