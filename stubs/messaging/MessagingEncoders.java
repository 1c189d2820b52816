// Stand-in for Firebase Messaging's event encoder: writes an event payload as UTF-8 text.
package messaging;

import java.nio.charset.StandardCharsets;

import streamencoding.StreamEncoder;

public final class MessagingEncoders {
    public static final StreamEncoder ENCODER = (value, out) -> out.write(String.valueOf(value).getBytes(StandardCharsets.UTF_8));

    private MessagingEncoders() {
    }
}
