/*
 * Something that supplies a command frame for a mode and can be started and stopped.
 */
package org.welvelio.android.kahunachair.payload;

public interface Payloadable {

    byte[] getPayload(int mode);

    void start();

    void stop();

}
