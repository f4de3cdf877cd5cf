// Backend replacement: a small working HTTP server on 127.0.0.1 standing in for the app's own EC, PxGo,
// PxPay (under /store/) and log-collector services, with real checks against the in-memory MemberStore.
// start() returns its base URL and sets the system property pxgo.backend, which points the app's
// fixed hosts (BackendHost) at it.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import server.MemberStore.Member;

public final class BackendServer {
    public static final MemberStore store = new MemberStore();
    /** The short-video backend, started with this one unless pxgo.shortvideo.baseUrl points elsewhere. */
    public static videoserver.VideoServer videos;
    private static final Gson gson = new Gson();
    private static HttpServer server;
    private static String baseUrl;

    private BackendServer() {
    }

    /** Starts once (port from the system property pxgo.backend.port, else a free one); returns the base URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            int port = Integer.getInteger("pxgo.backend.port", 0);
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", BackendServer::handle);
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            System.setProperty("pxgo.backend", baseUrl);
            if (System.getProperty("pxgo.shortvideo.baseUrl") == null) {
                videos = new videoserver.VideoServer(0, 12).start();
                System.setProperty("pxgo.shortvideo.baseUrl", videos.getBaseUrl());
            }
        }
        return baseUrl;
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String route = ex.getRequestMethod() + " " + path;
            if (path.startsWith("/app/1.0/")) {
                ec(ex, route.replace("/app/1.0/", ""), body, query);
            } else if (path.startsWith("/app/")) {
                pxgo(ex, route.replace("/app/", ""), body, query);
            } else if (path.startsWith("/store/")) {
                pxpay(ex, route.replace("/store/", ""), body);
            } else if (route.equals("POST /") && store.collectorDown) {
                send(ex, 503, Map.of("status", "unavailable"));
            } else if (route.equals("POST /")) {
                store.logs.add(body);
                send(ex, 200, Map.of("status", "ok"));
            } else if (store.media.containsKey(path)) {
                byte[] file = store.media.get(path);
                Thread.sleep(1000); // a file takes a moment to come, as from a content server
                ex.sendResponseHeaders(200, file.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(file);
                }
            } else {
                send(ex, 404, Map.of("code", "404", "message", "Not found"));
            }
        } catch (RuntimeException | InterruptedException e) {
            send(ex, 500, Map.of("code", "500", "message", String.valueOf(e.getMessage())));
        }
    }

    // EC: ECResult {code "0000" on success, srv, data, message}; a missing or lapsed access token is HTTP 401.
    private static void ec(HttpExchange ex, String route, String body, Map<String, String> q) throws IOException {
        JsonObject in = json(body);
        Member bearer = store.check(MemberStore.ACCESS, bearer(ex));
        switch (route) {
            case "GET app_manager/get_app_version": {
                Map<String, String> platform = Map.of("hard_version", store.hardVersion, "soft_version", store.softVersion, "link", store.storeLink);
                ecOk(ex, Map.of("android", platform, "ios", platform));
                return;
            }
            case "GET spu/get_splash_page":
                ecOk(ex, store.splashPages);
                return;
            case "GET member/send_valid_code": {
                String phone = q.get("PhoneNumber");
                if (phone == null || phone.isEmpty()) {
                    ecFail(ex, "1000", "Phone number required");
                    return;
                }
                store.sendCode(phone);
                ecOk(ex, Map.of("phone_number", phone));
                return;
            }
            case "POST member/sms_valid": {
                String phone = str(in, "phone_number");
                if (store.useCode(phone, str(in, "valid_code"))) {
                    store.verifiedCodes.put(phone, str(in, "valid_code"));
                    ecOk(ex, Map.of("phone_number", phone));
                } else {
                    ecFail(ex, "1006", "Wrong verification code");
                }
                return;
            }
            case "POST member/check_mobile":
                ecOk(ex, store.members.containsKey(str(in, "phone_number")));
                return;
            case "POST member/check_device":
                // true: the device is bound to no member yet, so a login from it needs an SMS code
                ecOk(ex, store.memberWithDevice(str(in, "device_id")) == null);
                return;
            case "POST member/app_login":
                appLogin(ex, in);
                return;
            case "POST member/authorize": {
                // the wallet's token for the member: the access_token its link handed back, or the web sign-in's code
                Member m = store.check(MemberStore.DSF, str(in, "dsf_token").isEmpty() ? str(in, "pxpay_token") : str(in, "dsf_token"));
                if (m == null) {
                    ecFail(ex, "1007", "Authorization failed");
                    return;
                }
                m.devices.add(str(in, "device_id"));
                Map<String, Object> data = session(m);
                data.put("exception_type", 0);
                data.put("login_fail_count", 0);
                ecOk(ex, data);
                return;
            }
            case "POST member/refresh_token": {
                String refresh = str(in, "refresh_token");
                Member m = store.check(MemberStore.REFRESH, refresh);
                if (m == null) {
                    ecFail(ex, "1004", "Refresh token invalid");
                    return;
                }
                store.revoke(refresh);
                ecOk(ex, session(m));
                return;
            }
            case "GET member/privacy_policy":
                ecOk(ex, store.systemProperties);
                return;
            case "GET member/system/support_contact":
                ecOk(ex, store.supportContacts);
                return;
            case "GET member/get_areas":
                ecOk(ex, store.areas);
                return;
            case "POST member/app_register": {
                // a new number whose SMS code passed sms_valid; the member is logged in on this device
                String phone = str(in, "phone_number");
                if (store.members.containsKey(phone)) {
                    ecFail(ex, "1008", "Phone number already registered");
                } else if (!str(in, "auth_code").equals(store.verifiedCodes.get(phone))) {
                    ecFail(ex, "1006", "Wrong verification code");
                } else if (!str(in, "password").matches("[A-Za-z0-9]{6,10}")) {
                    ecFail(ex, "1009", "Password must be 6-10 letters or digits");
                } else {
                    store.verifiedCodes.remove(phone);
                    Member m = store.addMember(phone, str(in, "password"), str(in, "birthday"), str(in, "identity_value"));
                    m.devices.add(str(in, "device_id"));
                    ecOk(ex, session(m));
                }
                return;
            }
            case "POST member/password_auth_check": {
                // true: the device is not this member's, so the reset needs the identity check first
                Member m = store.members.get(str(in, "phone_number"));
                if (m == null) {
                    ecFail(ex, "1002", "Member not found");
                } else {
                    ecOk(ex, !m.devices.contains(str(in, "device_id")));
                }
                return;
            }
            case "POST member/identity_authenticate": {
                // the birthday given (any separators) must be the member's
                Member m = store.members.get(str(in, "phone_number"));
                if (m == null) {
                    ecFail(ex, "1002", "Member not found");
                } else {
                    String given = (str(in, "birth_day") + str(in, "name")).replaceAll("\\D", "");
                    ecOk(ex, !given.isEmpty() && given.equals(m.birthday.replaceAll("\\D", "")));
                }
                return;
            }
            case "POST member/update_password": {
                // the new password, with the code that passed sms_valid for this number
                String phone = str(in, "phone_number");
                Member m = store.members.get(phone);
                if (m == null) {
                    ecFail(ex, "1002", "Member not found");
                } else if (!str(in, "valid_code").equals(store.verifiedCodes.get(phone))) {
                    ecFail(ex, "1006", "Wrong verification code");
                } else if (!str(in, "password").matches("[A-Za-z0-9]{6,10}")) {
                    ecFail(ex, "1009", "Password must be 6-10 letters or digits");
                } else {
                    store.verifiedCodes.remove(phone);
                    m.password = str(in, "password");
                    store.expireAll(phone, null);
                    ecOk(ex, "success");
                }
                return;
            }
            default:
                break;
        }
        if (bearer == null) {
            send(ex, 401, Map.of("code", "401", "message", "Access token invalid or expired"));
            return;
        }
        switch (route) {
            case "GET spu/timestamp":
                ecOk(ex, Map.of("timestamp", String.valueOf(System.currentTimeMillis())));
                return;
            case "GET member/get_dsf_token":
                ecOk(ex, Map.of("dsf_token", store.issue(MemberStore.DSF, bearer.phone)));
                return;
            case "GET member/get_pxgo_token":
                ecOk(ex, Map.of("pxgo_token", store.issue(MemberStore.PXGO, bearer.phone), "pxgo_member_id", bearer.pxgoMemberId));
                return;
            case "POST member/app_logout":
                // the session ends; the device stays the member's, with its touch token (the biometric login)
                for (String kind : new String[] {MemberStore.ACCESS, MemberStore.REFRESH, MemberStore.DSF, MemberStore.PXGO, MemberStore.PAYMENT, MemberStore.PAYLOAD}) {
                    store.expireAll(bearer.phone, kind);
                }
                ecOk(ex, true);
                return;
            case "POST order/check_payment_url": {
                // the order's payment page, for the member's own device
                if (!bearer.devices.contains(str(in, "device_id")) || str(in, "transaction_id").isEmpty()) {
                    ecFail(ex, "100004", "Payment page not available");
                    return;
                }
                ecOk(ex, Map.of("payment_page_url", baseUrl + "pay/page?transaction_id=" + str(in, "transaction_id")));
                return;
            }
            case "POST order/check_old_password": {
                String pin = str(in, "password").matches("\\d{6}") ? str(in, "password") : decoded(str(in, "password"));
                int left = store.checkPin(bearer.phone, pin);
                if (left < 0) {
                    ecOk(ex, true);
                } else {
                    ecFail(ex, left == 0 ? "200057" : "200002", pinMessage(left));
                }
                return;
            }
            case "POST order/payment_token":
                ecOk(ex, Map.of("token", store.issue(MemberStore.PAYMENT, bearer.phone)));
                return;
            case "GET member/get_touch_token":
                // a touch token for biometric confirmation on one of the member's devices
                if (!bearer.devices.contains(q.getOrDefault("deviceId", ""))) {
                    ecFail(ex, "1008", "Unknown device");
                    return;
                }
                ecOk(ex, Map.of("touch_token", store.issue(MemberStore.TOUCH, bearer.phone)));
                return;
            case "POST member/check_touch_token": {
                // touch_token: the token itself, or the app's encrypted {"touchToken": ...}
                String touch = str(in, "touch_token");
                if (store.check(MemberStore.TOUCH, touch) == null) {
                    touch = str(json(decoded(touch)), "touchToken");
                }
                ecOk(ex, bearer.devices.contains(str(in, "device_id")) && store.check(MemberStore.TOUCH, touch) == bearer);
                return;
            }
            case "GET member/get_member_info": {
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("name", "");
                info.put("cell_phone", bearer.phone);
                info.put("member_code", bearer.memberId);
                info.put("email", "");
                info.put("birthday", bearer.birthday);
                info.put("gender", "");
                info.put("allow_push", store.allowPush.getOrDefault(bearer.phone, true));
                info.put("allow_send_email", store.allowSendEmail.getOrDefault(bearer.phone, true));
                ecOk(ex, info);
                return;
            }
            case "POST member/update_allow_push":
                store.allowPush.put(bearer.phone, in.has("allow_push") && in.get("allow_push").getAsBoolean());
                ecOk(ex, true);
                return;
            case "POST member/update_allow_send_email":
                store.allowSendEmail.put(bearer.phone, in.has("allow_send") && in.get("allow_send").getAsBoolean());
                ecOk(ex, true);
                return;
            case "POST member/birthday_check":
                if (bearer.birthday.replace("-", "").replace("/", "").equals(str(in, "birthday").replace("-", "").replace("/", ""))) {
                    ecOk(ex, true);
                } else {
                    ecFail(ex, "1008", "Birthday does not match");
                }
                return;
            case "POST member/remove_account":
                store.members.remove(bearer.phone);
                store.expireAll(bearer.phone, null);
                ecOk(ex, true);
                return;
            case "POST member/update_push_token":
                store.pushTokens.put(str(in, "device_id"), Map.of("phone", bearer.phone, "push_token", str(in, "push_token"),
                        "device_platform", str(in, "device_platform")));
                ecOk(ex, true);
                return;
            default:
                send(ex, 404, Map.of("code", "404", "message", "Not found"));
        }
    }

    private static void appLogin(HttpExchange ex, JsonObject in) throws IOException {
        Member m = store.members.get(str(in, "phone_number"));
        if (m == null) {
            ecFail(ex, "1002", "Member not found");
            return;
        }
        String touch = str(in, "touch_token");
        boolean passed = touch.isEmpty() ? m.password.equals(str(in, "password")) : store.check(MemberStore.TOUCH, touch) == m;
        if (!passed) {
            ecFail(ex, "1001", "Wrong phone number or password");
            return;
        }
        String device = str(in, "device_id");
        if (!m.devices.contains(device)) {
            if (!store.useCode(m.phone, str(in, "auth_code"))) {
                ecFail(ex, "1005", "New device: SMS verification required");
                return;
            }
            m.devices.add(device);
        }
        ecOk(ex, session(m));
    }

    private static Map<String, Object> session(Member m) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("access_token", store.issue(MemberStore.ACCESS, m.phone));
        data.put("refresh_token", store.issue(MemberStore.REFRESH, m.phone));
        data.put("dsf_token", store.issue(MemberStore.DSF, m.phone));
        data.put("member_id", m.memberId);
        data.put("phone_number", m.phone);
        data.put("payload", store.issue(MemberStore.PAYLOAD, m.phone));
        return data;
    }

    // PxGo: model Result {code "200" on success, data, message}; the session goes in the authorization header.
    private static void pxgo(HttpExchange ex, String route, String body, Map<String, String> q) throws IOException {
        if (route.equals("POST member/userLogin")) {
            JsonObject in = json(body);
            // login type "2": uid is the EC access token the EC page handed back (its #access_token= redirect)
            Member m = "2".equals(str(in, "username")) ? store.check(MemberStore.ACCESS, str(in, "uid")) : store.check(MemberStore.PXGO, str(in, "password"));
            if (m == null) {
                send(ex, 200, result("401", null, "PxGo token invalid"));
            } else {
                // one sign-in for both: the app keeps this token as its EC access token too (AuthSessionManager.syncMemberInfo)
                send(ex, 200, result("200", Map.of("token", store.issue(MemberStore.ACCESS, m.phone), "tokenHead", "Bearer "), "success"));
            }
            return;
        }
        if (route.contains(" pay/")) {
            pay(ex, route, json(body), q);
            return;
        }
        Member m = store.check(MemberStore.ACCESS, bearer(ex));
        if (m == null) {
            send(ex, 401, result("401", null, "Not logged in"));
            return;
        }
        switch (route) {
            case "GET member/info":
                send(ex, 200, result("200", Map.of("memberId", m.pxgoMemberId, "memberNo", m.memberId, "mobile", m.phone), "success"));
                return;
            case "GET member/getPayload":
                send(ex, 200, result("200", Map.of("data", Map.of("payload", store.issue(MemberStore.PAYLOAD, m.phone)),
                        "status", Map.of("code", 0, "message", "")), "success"));
                return;
            default:
                send(ex, 404, result("404", null, "Not found"));
        }
    }

    // PxPay: PxResult {status {code, message}, data, success}; auth is the DSF token in the "token" header.
    private static void pxpay(HttpExchange ex, String route, String body) throws IOException {
        switch (route) {
            case "GET app/digitStamp/payload": {
                Member m = store.check(MemberStore.DSF, ex.getRequestHeaders().getFirst("token"));
                if (m == null) {
                    send(ex, 200, pxResult(401, "DSF token invalid", null));
                } else {
                    send(ex, 200, pxResult(0, "", Map.of("payload", store.issue(MemberStore.PAYLOAD, m.phone))));
                }
                return;
            }
            case "POST dsf/api/weblogout": {
                String token = str(json(body), "login_jwt_token");
                Member m = store.check(MemberStore.DSF, token);
                store.revoke(token);
                send(ex, 200, pxResult(0, "", Map.of("phoneNumber", m == null ? "" : m.phone, "token", "")));
                return;
            }
            default:
                send(ex, 404, pxResult(404, "Not found", null));
        }
    }

    // PxGo pay: authorization is the member's PxGo token (from EC get_pxgo_token); answers are Result
    // {code, data: {data, status {code, message}, success}}, status code 0 on success.
    private static void pay(HttpExchange ex, String route, JsonObject in, Map<String, String> q) throws IOException {
        Member m = store.check(MemberStore.PXGO, bearer(ex));
        if (m == null) {
            send(ex, 401, result("401", null, "PxGo token invalid"));
            return;
        }
        switch (route) {
            case "POST pay/checkOldPassword": {
                // inputdata: the encrypted JSON of {passType, password}; token: the member's DSF token
                JsonObject input = json(decoded(str(in, "inputdata")));
                int left = store.check(MemberStore.DSF, str(in, "token")) != m ? 0 : store.checkPin(m.phone, str(input, "password"));
                String code = left < 0 ? "200" : left == 0 ? "200057" : "200002";
                String message = left < 0 ? "success" : pinMessage(left);
                send(ex, 200, result(code, pxResult(left < 0 ? 0 : Integer.parseInt(code), message, left < 0), message));
                return;
            }
            case "POST pay/checkPaymentUrl": {
                boolean ok = store.check(MemberStore.DSF, str(in, "token")) == m && !str(in, "encryptTransactionId").isEmpty();
                Map<String, Object> page = Map.of("paymentPageUrl", baseUrl + "pay/page?transaction_id=" + str(in, "encryptTransactionId"), "redirectType", "1");
                send(ex, 200, result(ok ? "200" : "100004", pxResult(ok ? 0 : 100004, ok ? "" : "Payment page not available", ok ? page : null), "success"));
                return;
            }
            case "POST pay/getTouchToken": {
                boolean ok = store.check(MemberStore.DSF, str(in, "token")) == m;
                send(ex, 200, result("200", pxResult(ok ? 0 : 401, ok ? "" : "DSF token invalid", ok ? store.issue(MemberStore.TOUCH, m.phone) : null), "success"));
                return;
            }
            case "POST pay/touchIdCheck": {
                // inputdata: the encrypted {"touchToken": ...}
                boolean ok = store.check(MemberStore.DSF, str(in, "token")) == m
                        && store.check(MemberStore.TOUCH, str(json(decoded(str(in, "inputdata"))), "touchToken")) == m;
                send(ex, 200, result("200", pxResult(ok ? 0 : 200059, ok ? "" : "Biometric check failed", ok), "success"));
                return;
            }
            case "GET pay/getPaymentToken": {
                boolean ok = store.check(MemberStore.DSF, q.get("token")) == m;
                send(ex, 200, result("200", pxResult(ok ? 0 : 401, ok ? "" : "DSF token invalid", ok ? store.issue(MemberStore.PAYMENT, m.phone) : null), "success"));
                return;
            }
            default:
                send(ex, 404, result("404", null, "Not found"));
        }
    }

    private static String pinMessage(int left) {
        return left == 0 ? "Payment password locked" : "Wrong payment password, " + left + " tries left";
    }

    /** The app's Encryptor encoding: Base64 of UTF-8. */
    private static String decoded(String value) {
        try {
            return new String(java.util.Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    private static Map<String, Object> result(String code, Object data, String message) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", code);
        r.put("data", data);
        r.put("message", message);
        return r;
    }

    private static Map<String, Object> pxResult(int code, String message, Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", Map.of("code", code, "message", message));
        r.put("data", data);
        r.put("success", code == 0);
        return r;
    }

    private static void ecOk(HttpExchange ex, Object data) throws IOException {
        Map<String, Object> r = result("0000", data, "success");
        r.put("srv", "");
        send(ex, 200, r);
    }

    private static void ecFail(HttpExchange ex, String code, String message) throws IOException {
        Map<String, Object> r = result(code, null, message);
        r.put("srv", "");
        send(ex, 200, r);
    }

    private static void send(HttpExchange ex, int status, Object payload) throws IOException {
        byte[] bytes = gson.toJson(payload).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String bearer(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        // a token stored with its head ("Bearer " + token, as the app keeps PxGo's sign-in answer) comes with the head twice
        while (header != null && header.startsWith("Bearer ")) header = header.substring(7);
        return header;
    }

    private static JsonObject json(String body) {
        try {
            return JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String str(JsonObject in, String key) {
        return in.has(key) && !in.get(key).isJsonNull() ? in.get(key).getAsString() : "";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return q;
    }
}
