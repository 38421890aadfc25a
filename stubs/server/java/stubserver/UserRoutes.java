/*
 * Stand-in bank server: logins by phone or e-mail code, tokens, biometric keys, the customer's
 * profile and settings, the PIN (security code), date-of-birth checks and closing the account.
 */
package stubserver;

import static stubserver.BankServer.Fail;
import static stubserver.BankServer.m;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class UserRoutes {

    private UserRoutes() {
    }

    static void register(BankServer s) {
        Bank bank = s.bank;
        s.open("POST", "api/auth/public-key", s.publicKeyHandler);

        s.open("POST", "api/auth/token/refresh", r -> {
            Bank.User u = bank.redeemRefresh(r.s("refresh_token"));
            if (u == null || !"refresh_token".equals(r.s("grant_type"))) {
                throw new Fail(400, 400, "Your login has expired, please log in again");
            }
            return login(bank, u, false);
        });

        s.open("POST", "api/auth/sms/send", r -> {
            String type = r.s("type", "mobile");
            String target = target(r.need("username"), type);
            bank.sendCode(target, "login");
            return m("format", type.equals("email") ? target : target.replace("-", " "), "expired", 60);
        });

        s.open("POST", "api/auth/login/sms", r -> {
            String type = r.s("type", "mobile");
            String target = target(r.need("username"), type);
            bank.checkCode(target, "login", r.s("verify_code"));
            Bank.User u;
            boolean created = false;
            if (type.equals("email")) {
                u = bank.userByAny(target);
                if (u == null) {
                    throw new Fail(1004, "No customer uses this e-mail address; log in with your phone number");
                }
            } else {
                String[] phone = target.substring(1).split("-", 2);
                u = bank.userByPhone(phone[0], phone[1]);
                if (u == null) {
                    u = bank.newUser(phone[0], phone[1].replaceFirst("^0", ""));
                    // a new profile takes the language the app runs in (HttpModule sends it as accept-language)
                    u.lang = Bank.LANG_CHINESE.equals(r.headers.get("accept-language")) ? Bank.LANG_CHINESE : Bank.LANG_ENGLISH;
                    created = true;
                }
            }
            return login(bank, u, created);
        });

        s.open("POST", "api/auth/login/biometric", r -> {
            Bank.User u = bank.users.get(r.s("username", ""));
            if (u == null || u.closed || !u.biometricKeys.containsValue(r.s("password", "-"))) {
                throw new Fail(1005, "Biometric login is not set up on this device, please log in with a code");
            }
            return login(bank, u, false);
        });

        s.on("POST", "api/auth/logout", r -> {
            bank.revokeTokens(r.user());
            return null;
        });

        s.on("GET", "api/user/info", r -> userInfo(r.user()));

        s.on("GET", "api/user/share", r -> {
            Bank.User u = r.user();
            return m("share", "Join me: use invite code " + u.inviteCode, "description",
                    "Invite friends with your code " + u.inviteCode, "url", "bano://gate/app/login?invite=" + u.inviteCode);
        });

        s.on("GET", "api/user/search", r -> {
            List<Object> friends = new ArrayList<>();
            for (Bank.User other : search(bank, r.user(), r.s("keyword", ""))) {
                friends.add(MoneyRoutes.friend(other, r.user()));
            }
            return m("friends", friends);
        });

        s.on("POST", "api/user/language", r -> {
            r.user().lang = r.need("language");
            return null;
        });

        s.on("POST", "api/user/avatar", r -> {
            r.user().avatar = r.need("avatar");
            return null;
        });

        s.on("POST", "api/user/bano-id", r -> {
            String id = r.need("bano_id").trim();
            if (!id.matches("[A-Za-z0-9_.]{4,20}")) {
                throw new Fail(1101, "An app ID has 4 to 20 letters, digits, '.' or '_'");
            }
            Bank.User holder = bank.userByAny(id);
            if (holder != null && holder != r.user()) {
                throw new Fail(1102, "This app ID is already taken");
            }
            r.user().banoId = id;
            return m("bano_id", id);
        });

        s.on("POST", "api/user/invite", r -> {
            Bank.User u = r.user();
            if (r.b("skip")) {
                u.inviteSkipped = true;
                return null;
            }
            String code = r.need("invite_code").trim();
            Bank.User inviter = null;
            for (Bank.User other : bank.users.values()) {
                if (other.inviteCode.equalsIgnoreCase(code) && other != u) {
                    inviter = other;
                }
            }
            if (inviter == null) {
                throw new Fail(1103, "This invite code does not exist");
            }
            if (!u.invitedBy.isEmpty()) {
                throw new Fail(1104, "An invite code is already bound to your profile");
            }
            u.invitedBy = inviter.id;
            bank.befriend(u, inviter);
            return null;
        });

        s.on("POST", "api/user/biometric", r -> {
            Bank.User u = r.user();
            String device = deviceId(r);
            if ("disabled".equals(r.s("action"))) {
                u.biometricKeys.remove(device);
                return m("username", null, "password", null);
            }
            String key = Crypto.randomKey() + Crypto.randomKey();
            u.biometricKeys.put(device, key);
            return m("username", u.id, "password", key);
        });

        // e-mail and phone changes: each code is sent to the address it proves
        s.on("POST", "api/user/email/bind/code", r -> {
            String email = email(r.need("email"));
            r.user().email = email;
            r.user().emailValidated = false;
            return sent(bank, email, "bind-email");
        });
        s.on("POST", "api/user/email/bind/verify", r -> {
            bank.checkCode(r.user().email, "bind-email", r.s("code"));
            r.user().emailValidated = true;
            return null;
        });
        s.on("POST", "api/user/email/modify/code", r -> sent(bank, email(r.need("email")), "modify-email"));
        s.on("POST", "api/user/email/modify/phone-code", r -> sent(bank, phone(r.user()), "modify-email-phone"));
        s.on("POST", "api/user/email/modify/phone-verify", r -> {
            bank.checkCode(phone(r.user()), "modify-email-phone", r.s("code"));
            Bank.pass(r.user(), "modify-email");
            return null;
        });
        s.on("POST", "api/user/email/modify", r -> {
            String email = email(r.need("email"));
            bank.checkCode(email, "modify-email", r.s("code"));
            if (!r.user().email.isEmpty() && !r.user().passed.containsKey("modify-email")) {
                throw new Fail(1107, "Please confirm the change with the code sent to your phone first");
            }
            Bank.passed(r.user(), "modify-email");
            r.user().email = email;
            r.user().emailValidated = true;
            return null;
        });
        s.on("POST", "api/user/mobile/modify/email-code", r -> {
            if (r.user().email.isEmpty()) {
                throw new Fail(1105, "Please bind an e-mail address first");
            }
            return sent(bank, r.user().email, "modify-mobile-email");
        });
        s.on("POST", "api/user/mobile/modify/email-verify", r -> {
            bank.checkCode(r.user().email, "modify-mobile-email", r.s("code"));
            Bank.pass(r.user(), "modify-mobile");
            return null;
        });
        s.on("POST", "api/user/mobile/modify/code", r -> sent(bank, target(r.need("phone"), "mobile"), "modify-mobile"));
        s.on("POST", "api/user/mobile/modify/verify", r -> {
            bank.checkCode(phone(r.user()), "security", r.s("code"));
            Bank.pass(r.user(), "security");
            return m("expired", 0);
        });
        s.on("POST", "api/user/mobile/modify", r -> {
            String target = target(r.need("username"), "mobile");
            bank.checkCode(target, "modify-mobile", r.s("code"));
            Bank.passed(r.user(), "modify-mobile");
            String[] phone = target.substring(1).split("-", 2);
            Bank.User holder = bank.userByPhone(phone[0], phone[1]);
            if (holder != null && holder != r.user()) {
                throw new Fail(1106, "This phone number belongs to another customer");
            }
            r.user().areaCode = phone[0];
            r.user().mobile = phone[1];
            return null;
        });

        // PIN (security code)
        s.on("POST", "api/security/code/check", r -> {
            checkPinFormat(r.need("security_code"));
            return null;
        });
        s.on("POST", "api/security/code/set", r -> {
            Bank.User u = r.user();
            if (u.securityCode != null) {
                throw new Fail(1201, "Your PIN is already set; use \"forgot PIN\" to change it");
            }
            u.securityCode = checkPinFormat(r.need("security_code"));
            return null;
        });
        s.on("POST", "api/security/code/modify", r -> {
            Bank.User u = r.user();
            String pin = checkPinFormat(r.need("security_code"));
            if (!Bank.passed(u, "security")) {
                checkBirth(u, r.s("birth", ""));
            }
            u.securityCode = pin;
            return null;
        });
        s.on("POST", "api/security/code/verify", r -> {
            checkPin(r.user(), r.s("security_code"));
            return null;
        });
        s.on("POST", "api/security/password/verify", r -> {
            Bank.User u = r.user();
            String pin = BankServer.firstNonEmpty(r.s("security_code"), r.s("pay_password"), r.s("login_password"));
            checkPin(u, pin);
            return null;
        });
        s.on("POST", "api/security/code/sms", r -> sent(bank, phone(r.user()), "security"));
        s.on("POST", "api/security/birth/verify", r -> {
            checkBirth(r.user(), r.need("birth"));
            return null;
        });

        // closing the account
        s.on("GET", "api/close-account/reasons", r -> m(
                "title", "Why are you leaving?",
                "description", "Tell us why you want to close your account.",
                "option_placeholder", "Choose a reason",
                "button", m("text", "Next", "type", 1),
                "field", m("field", "reason", "label", "Anything else?", "type", "text", "placeholder", "Your words", "required", false),
                "options", List.of(m("key", "fees", "value", "Fees are too high"),
                        m("key", "another_bank", "value", "I use another bank"),
                        m("key", "features", "value", "Missing features"),
                        m("key", "other", "value", "Other")),
                "confirm_popup", m("cancel_button", m("text", "Cancel", "type", 0), "confirm_button", m("text", "Close account", "type", 1),
                        "title", "Close your account?", "description", "Your balances must be zero before the account is closed.")));
        s.on("POST", "api/close-account/reason", r -> {
            r.user().closeReason = r.s("option", "") + ": " + r.s("reason", "");
            return null;
        });
        s.on("POST", "api/close-account/email-code", r -> sent(bank, r.user().email.isEmpty() ? phone(r.user()) : r.user().email, "close"));
        s.on("POST", "api/close-account/email-verify", r -> {
            bank.checkCode(r.user().email.isEmpty() ? phone(r.user()) : r.user().email, "close", r.s("code"));
            Bank.pass(r.user(), "close");
            return null;
        });
        s.on("POST", "api/close-account/phone-code", r -> sent(bank, phone(r.user()), "close"));
        s.on("POST", "api/close-account/phone-verify", r -> {
            bank.checkCode(phone(r.user()), "close", r.s("code"));
            Bank.pass(r.user(), "close");
            return null;
        });
        s.on("POST", "api/close-account/birth", r -> {
            Bank.User u = r.user();
            if (!Bank.passed(u, "close")) {
                checkBirth(u, r.s("birth", ""));
            }
            close(bank, u);
            return m("msg", "Your account has been closed. We're sorry to see you go.");
        });
        s.on("POST", "api/close-account", r -> {
            if (!Bank.passed(r.user(), "close")) {
                throw new Fail(1302, "Please confirm with the code we sent you first");
            }
            close(bank, r.user());
            return null;
        });
    }

    /** The phone ("+61-412000001") or e-mail a code goes to, from what the app typed. */
    static String target(String username, String type) {
        if ("email".equals(type)) {
            return email(username);
        }
        String u = username.trim();
        int dash = u.lastIndexOf('-');
        String area = dash < 0 ? "" : u.substring(0, dash).replaceAll("[^0-9]", "");
        String number = (dash < 0 ? u : u.substring(dash + 1)).replaceAll("[^0-9]", "");
        if (area.isEmpty()) {
            area = "61";
        }
        if (number.length() < 6) {
            throw new Fail(1007, "Please enter a valid phone number");
        }
        return "+" + area + "-" + number.replaceFirst("^0", "");
    }

    static String phone(Bank.User u) {
        return "+" + u.areaCode + "-" + u.mobile;
    }

    static String email(String email) {
        String e = email.trim().toLowerCase();
        if (!e.matches("[^@\\s]+@[^@\\s]+\\.[a-z]{2,}")) {
            throw new Fail(1008, "Please enter a valid e-mail address");
        }
        return e;
    }

    static Map<String, Object> sent(Bank bank, String target, String purpose) {
        bank.sendCode(target, purpose);
        return m("expired", 60);
    }

    private static String deviceId(BankServer.Req r) {
        try {
            return com.google.gson.JsonParser.parseString(r.headers.getOrDefault("local-info", "{}"))
                    .getAsJsonObject().get("device_id").getAsString();
        } catch (RuntimeException e) {
            return "device";
        }
    }

    static Map<String, Object> login(Bank bank, Bank.User u, boolean created) {
        Map<String, Object> t = bank.issueTokens(u);
        t.put("reg_flag", created);
        t.put("profile", m("lang", u.lang, "id", u.id, "create_time", Bank.dateTime(u.created), "avatar", u.avatar,
                "invite_code", u.inviteCode, "invite_status", inviteStatus(u), "user_language", u.lang,
                "security_code_status", u.securityCode == null ? 0 : 1));
        t.put("invite_skip", u.inviteSkipped || !u.invitedBy.isEmpty());
        BankServer.log("login of customer " + u.id + " (" + u.phone() + ")" + (created ? ", new profile" : ""));
        return t;
    }

    /** 0 may still enter an invite code, 1 bound to an inviter, 2 skipped. */
    static int inviteStatus(Bank.User u) {
        return !u.invitedBy.isEmpty() ? 1 : u.inviteSkipped ? 2 : 0;
    }

    static Map<String, Object> userInfo(Bank.User u) {
        List<Object> taxes = new ArrayList<>(u.taxes);
        return m("bano_id", u.banoId, "name", u.fullName(), "mobile", u.mobile, "format_mobile", u.phone(),
                "last_name", u.lastName, "birth", u.birth, "first_name", u.firstName, "full_address", u.address,
                "avatar", u.avatar, "full_name", u.fullName(), "email", u.email, "email_validate", u.emailValidated,
                "edit", u.openStatus != OpenAccountRoutes.OPENED, "invite_code", u.inviteCode, "invite_status", String.valueOf(inviteStatus(u)),
                "jump_account_opening", u.openStatus == OpenAccountRoutes.FILLING, "security_code_status", u.securityCode == null ? 0 : 1,
                "share", "Join me: use invite code " + u.inviteCode, "description", "Invite friends with your code",
                "url", "bano://gate/app/login?invite=" + u.inviteCode, "register_des", "", "invite_des", "",
                "taxes", taxes, "cover_me", m("support", false, "track_point", false, "href", ""),
                "privacy_url", "", "bg_color", new ArrayList<>());
    }

    static String checkPinFormat(String pin) {
        if (!pin.matches("[0-9]{6}")) {
            throw new Fail(1202, "Your PIN must be 6 digits");
        }
        if (pin.chars().distinct().count() == 1) {
            throw new Fail(1203, "Your PIN is too easy to guess; avoid repeating one digit");
        }
        return pin;
    }

    static void checkPin(Bank.User u, String pin) {
        if (u.securityCode == null) {
            throw new Fail(1204, "Please set your PIN first");
        }
        if (!u.securityCode.equals(pin)) {
            throw new Fail(1205, "The PIN is incorrect");
        }
    }

    /** Dates of birth come as dd/MM/yyyy or yyyy-MM-dd; both are compared as days. */
    static void checkBirth(Bank.User u, String birth) {
        if (u.birth.isEmpty()) {
            throw new Fail(1206, "No date of birth is on file; please finish opening your account first");
        }
        if (!normalizeDate(birth).equals(normalizeDate(u.birth))) {
            throw new Fail(1207, "The date of birth does not match our records");
        }
    }

    static String normalizeDate(String text) {
        String t = text.trim();
        for (String pattern : new String[]{"yyyy-MM-dd", "dd/MM/yyyy", "yyyy/MM/dd", "dd-MM-yyyy", "yyyyMMdd"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(pattern);
                f.setLenient(false);
                Date d = f.parse(t);
                return new SimpleDateFormat("yyyy-MM-dd").format(d);
            } catch (Exception next) {
                // try the next pattern
            }
        }
        return t;
    }

    private static void close(Bank bank, Bank.User u) {
        for (Bank.Account a : bank.accountsOf(u, 0)) {
            if (a.balance.signum() != 0) {
                throw new Fail(1301, "Please move out the " + Bank.money(a.balance, a.currency) + " left in your "
                        + a.currency + " account before closing it");
            }
        }
        u.closed = true;
        bank.revokeTokens(u);
        BankServer.log("customer " + u.id + " closed the account");
    }

    static List<Bank.User> search(Bank bank, Bank.User me, String keyword) {
        List<Bank.User> out = new ArrayList<>();
        String k = keyword.trim().toLowerCase();
        if (k.isEmpty()) {
            return out;
        }
        String digits = k.replaceAll("[^0-9]", "");
        for (Bank.User u : bank.users.values()) {
            if (u == me || u.closed || u.openStatus != OpenAccountRoutes.OPENED) {
                continue;
            }
            if (u.banoId.equalsIgnoreCase(k) || u.email.equalsIgnoreCase(k) || u.fullName().toLowerCase().contains(k)
                    || (digits.length() >= 6 && (u.areaCode + u.mobile).endsWith(digits.replaceFirst("^0", "")))) {
                out.add(u);
            }
        }
        return out;
    }
}
