// Backend replacement (in-memory state of the local server in BackendServer): members, their devices,
// SMS codes, tokens with expiry, app version, splash configuration and the collected logs.
package server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MemberStore {
    /** A member as the EC backend knows it. */
    public static final class Member {
        public final String phone;
        public String password;
        public final String birthday;
        public final String identityNumber;
        public final String memberId;
        public final int pxgoMemberId;
        public final Set<String> devices = new HashSet<>();

        Member(String phone, String password, String birthday, String identityNumber, String memberId, int pxgoMemberId) {
            this.phone = phone;
            this.password = password;
            this.birthday = birthday;
            this.identityNumber = identityNumber;
            this.memberId = memberId;
            this.pxgoMemberId = pxgoMemberId;
        }
    }

    /** An issued token: what it is for, whose it is, until when it holds. */
    public static final class Token {
        public final String kind;
        public final String phone;
        public long expiresAt;

        Token(String kind, String phone, long expiresAt) {
            this.kind = kind;
            this.phone = phone;
            this.expiresAt = expiresAt;
        }
    }

    public static final String ACCESS = "access", REFRESH = "refresh", DSF = "dsf", PXGO = "pxgo",
            TOUCH = "touch", PAYMENT = "payment", PAYLOAD = "payload";

    public final Map<String, Member> members = new ConcurrentHashMap<>();
    public final Map<String, Token> tokens = new ConcurrentHashMap<>();
    /** phone -> last SMS code sent to it. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** While true the log collector is out of service (answers 503), as when it cannot be reached (system property pxgo.collectorDown at start). */
    public volatile boolean collectorDown = Boolean.getBoolean("pxgo.collectorDown");
    /** Log payloads received by the log collector, as sent. */
    public final List<String> logs = new CopyOnWriteArrayList<>();
    /** Lifetimes in ms; the access token's is short so refresh can be seen at work. */
    public final Map<String, Long> lifetimes = new ConcurrentHashMap<>(Map.of(
            ACCESS, 30 * 60_000L, REFRESH, 30 * 24 * 3_600_000L, DSF, 10 * 60_000L, PXGO, 10 * 60_000L,
            TOUCH, 365 * 24 * 3_600_000L, PAYMENT, 5 * 60_000L, PAYLOAD, 5 * 60_000L));
    /** The app versions get_app_version answers (system properties pxgo.hardVersion / pxgo.softVersion at start). */
    public volatile String hardVersion = System.getProperty("pxgo.hardVersion", "5.1.0");
    public volatile String softVersion = System.getProperty("pxgo.softVersion", "5.1.0");
    public volatile String storeLink = "market://details?id=com.gc.pxgo";
    /** Splash pages: maps with the wire keys (id, title, file_url, img_type, start_time, end_time, is_carousel). */
    public final List<Map<String, Object>> splashPages = new CopyOnWriteArrayList<>();
    /** Files the splash pages point at (file_url), by their path on this server. */
    public final Map<String, byte[]> media = new ConcurrentHashMap<>();

    private final SecureRandom random = new SecureRandom();
    private int nextMemberId = 1;

    public synchronized Member addMember(String phone, String password, String birthday, String identityNumber) {
        int id = nextMemberId++;
        Member member = new Member(phone, password, birthday, identityNumber, "M" + (100000 + id), 7000 + id);
        members.put(phone, member);
        return member;
    }

    public String issue(String kind, String phone) {
        byte[] bytes = new byte[18];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder(kind).append('.');
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), new Token(kind, phone, System.currentTimeMillis() + lifetimes.get(kind)));
        return token.toString();
    }

    /** The member a live token of that kind belongs to, or null. */
    public Member check(String kind, String token) {
        Token t = token == null ? null : tokens.get(token);
        if (t == null || !t.kind.equals(kind) || t.expiresAt < System.currentTimeMillis()) {
            return null;
        }
        return members.get(t.phone);
    }

    public void revoke(String token) {
        if (token != null) {
            tokens.remove(token);
        }
    }

    /** Ends every token of one kind held by a member (e.g. at logout, or to let access tokens lapse). */
    public void expireAll(String phone, String kind) {
        for (Token t : new ArrayList<>(tokens.values())) {
            if (t.phone.equals(phone) && (kind == null || t.kind.equals(kind))) {
                t.expiresAt = 0;
            }
        }
    }

    /** The text of the last SMS sent (the device's SMS Retriever gets it), printed as it goes out. */
    public volatile String lastSms;

    public String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        lastSms = "<#> 驗證碼 " + code;
        System.out.println("sms -> " + phone + ": " + lastSms);
        return code;
    }

    /** A code is good once. */
    public boolean useCode(String phone, String code) {
        return code != null && smsCodes.remove(phone, code);
    }

    public Member memberWithDevice(String deviceId) {
        for (Member m : members.values()) {
            if (m.devices.contains(deviceId)) {
                return m;
            }
        }
        return null;
    }

    /** Wrong payment passwords in a row by phone (the payment password is the member's password); PIN_TRIES wrong in a row lock it. */
    public final Map<String, Integer> pinFailures = new ConcurrentHashMap<>();
    public static final int PIN_TRIES = 5;

    /** -1 when pin is the member's password, else the tries left (0: locked; a locked PIN fails even when right). */
    public synchronized int checkPin(String phone, String pin) {
        int failures = pinFailures.getOrDefault(phone, 0);
        if (failures < PIN_TRIES && members.containsKey(phone) && pin.equals(members.get(phone).password)) {
            pinFailures.remove(phone);
            return -1;
        }
        failures = Math.min(failures + 1, PIN_TRIES);
        pinFailures.put(phone, failures);
        return PIN_TRIES - failures;
    }
    /** phone -> the member's push / e-mail consent (get_member_info, update_allow_push, update_allow_send_email); true until changed. */
    public final Map<String, Boolean> allowPush = new ConcurrentHashMap<>();
    public final Map<String, Boolean> allowSendEmail = new ConcurrentHashMap<>();
    /** Customer-service contacts (system/support_contact): maps with the wire keys id, name, value, rank. */
    public final List<Map<String, Object>> supportContacts = new CopyOnWriteArrayList<>(List.of(
            Map.of("id", 1, "name", "客服專線", "value", "0800-000-000", "rank", 1),
            Map.of("id", 2, "name", "客服信箱", "value", "service@example.com", "rank", 2)));
    /** phone -> the SMS code that last passed sms_valid (registration and password reset present it). */
    public final Map<String, String> verifiedCodes = new ConcurrentHashMap<>();
    /** Cities and their regions (get_areas): maps with the wire keys city, regions. */
    public final List<Map<String, Object>> areas = new CopyOnWriteArrayList<>(List.of(
            Map.of("city", "台北市", "regions", List.of("中正區", "大安區")),
            Map.of("city", "新北市", "regions", List.of("板橋區", "新店區"))));
    /** Terms and policy texts (privacy_policy): maps with the wire keys type, title, value. */
    public final List<Map<String, Object>> systemProperties = new CopyOnWriteArrayList<>(List.of(
            Map.of("type", 1, "title", "會員服務條款", "value", "會員服務條款內容"),
            Map.of("type", 2, "title", "隱私權政策", "value", "隱私權政策內容"),
            Map.of("type", 17, "title", "刪除帳號須知", "value", "刪除帳號須知內容")));
    /** device id -> the push token the app last sent for it (update_push_token): wire keys phone, push_token, device_platform. */
    public final Map<String, Map<String, String>> pushTokens = new ConcurrentHashMap<>();
}
