package server;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the referral counter at http://www.referral-server.example/static/increment.php (not
 * the real service), hosted by {@link Servers}. It takes a form POST with the field {@code number}.
 * It accepts a number of exactly ten digits 0-9: it adds one to that number's count and answers
 * "authsuccess". Any other number (or none) is refused: not counted, answered "authfailed".
 */
public final class ReferralCounter {
    private static final Map<String, Integer> COUNTS = new ConcurrentHashMap<>();

    private ReferralCounter() {
    }

    /** How many times the number was accepted since this JVM started. */
    public static int count(String number) {
        return COUNTS.getOrDefault(number, 0);
    }

    /** Handles one request body (application/x-www-form-urlencoded) and returns the answer. */
    static String answer(String form) {
        String number = null;
        for (String pair : form.split("&"))
            if (pair.startsWith("number="))
                number = URLDecoder.decode(pair.substring("number=".length()), StandardCharsets.UTF_8);
        if (number == null || !number.matches("[0-9]{10}"))
            return "authfailed";
        COUNTS.merge(number, 1, Integer::sum);
        return "authsuccess";
    }
}
