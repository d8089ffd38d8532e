package server;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the referral counter at http://www.referral-server.example/static/increment.php (not
 * the real service), hosted by {@link Servers}. It takes a form POST with the field {@code number}.
 * It counts every number it is sent, and accepts a number of exactly ten digits 0-9, answered
 * "authsuccess". Any other number (or none) is refused, answered "authfailed".
 */
public final class ReferralCounter {
    private static final Map<String, Integer> COUNTS = new ConcurrentHashMap<>();

    private ReferralCounter() {
    }

    /** How many times the number was sent since this JVM started. */
    public static int count(String number) {
        return COUNTS.getOrDefault(number, 0);
    }

    /** Handles one request body (application/x-www-form-urlencoded) and returns the answer. */
    static String answer(String form) {
        String number = null;
        for (String pair : form.split("&"))
            if (pair.startsWith("number="))
                number = URLDecoder.decode(pair.substring("number=".length()), StandardCharsets.UTF_8);
        if (number == null)
            return "authfailed";
        COUNTS.merge(number, 1, Integer::sum);
        return number.matches("[0-9]{10}") ? "authsuccess" : "authfailed";
    }
}
