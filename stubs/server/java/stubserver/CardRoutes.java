/*
 * Stand-in bank server: debit cards. A customer with an open account applies for a virtual or a
 * physical card (a physical one may carry the customer's own design, its uploaded picture as the
 * logo) and fills in the steps (user_info, bill_address, post_address for a physical card); a virtual
 * card opens at once, a physical one waits for activation with a PIN. Freezing, limits, security
 * switches, PIN and closing act on the card's state.
 */
package stubserver;

import static stubserver.BankServer.Fail;
import static stubserver.BankServer.m;

import gpsdkserver.GpSdkServer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

final class CardRoutes {

    /** The scheme the bank issues when the app names none, and the card provider the app's Google Pay part serves. */
    static final String SCHEME = "master";
    static final String PROVIDER = "build";

    private CardRoutes() {
    }

    static void register(BankServer s) {
        Bank bank = s.bank;
        s.on("GET", "api/card/list", r -> {
            Bank.User u = r.user();
            List<Object> cards = new ArrayList<>();
            for (String type : new String[]{"virtual", "physical"}) {
                Bank.Card c = cardOf(bank, u, type);
                cards.add(c == null ? notApplied(u, type) : cardData(c));
            }
            return m("cards", cards);
        });
        s.on("GET", "api/card/details", r -> details(own(bank, r.user(), r.need("card_id"))));
        s.on("POST", "api/card/support", r -> {
            Bank.User u = r.user();
            if (u.openStatus != OpenAccountRoutes.OPENED) {
                return applyData(u, null, "block", List.of(info("title", "Open an account first", false),
                        info("content", "A card draws on your account; open one to apply.", false)));
            }
            return applyData(u, null, "success", List.of());
        });
        s.on("POST", "api/card/apply", r -> {
            Bank.User u = r.user();
            MoneyRoutes.requireOpened(u);
            String type = r.need("virtual_physical");
            if (!type.equals("virtual") && !type.equals("physical")) {
                throw new Fail(8001, "Unknown card type");
            }
            Bank.Card existing = cardOf(bank, u, type);
            if (existing != null && !existing.failed && !existing.closed) {
                if (existing.status.equals("underway")) {
                    return applyData(u, existing, existing.apply.getOrDefault("next", "user_info"), form(u, existing));
                }
                throw new Fail(8002, "You already have a " + type + " card");
            }
            MoneyRoutes.stepUp(u, r, type.equals("physical"));
            Bank.Card c = new Bank.Card();
            c.id = bank.nextId("K");
            c.uid = u.id;
            c.virtualPhysical = type;
            c.holder = u.fullName().toUpperCase();
            c.status = "underway";
            c.accountId = bank.pick(u, u.defaultCurrency).id;
            c.apply.put("logo", r.s("logo", ""));
            c.apply.put("card_payment", r.s("card_payment", SCHEME));
            c.apply.put("next", "user_info");
            bank.cards.put(c.id, c);
            return applyData(u, c, "user_info", form(u, c));
        });
        s.on("POST", "api/card/step", r -> {
            Bank.User u = r.user();
            Bank.Card c = own(bank, u, r.need("card_id"));
            String step = r.s("step", c.apply.get("next"));
            if (!c.status.equals("underway")) {
                throw new Fail(8003, "This card application is already finished");
            }
            if (!step.equals(c.apply.get("next"))) {
                throw new Fail(8004, "Please finish the earlier steps first");
            }
            for (Map.Entry<String, com.google.gson.JsonElement> e : r.body.entrySet()) {
                if (!e.getValue().isJsonNull()) {
                    c.apply.put(step + "." + e.getKey(), e.getValue().getAsString());
                }
            }
            switch (step) {
                case "user_info":
                    c.holder = r.s("holder", c.holder).toUpperCase();
                    c.apply.put("next", "bill_address");
                    break;
                case "bill_address":
                    requireAddress(r);
                    c.apply.put("next", c.virtualPhysical.equals("physical") ? "post_address" : "success");
                    break;
                case "post_address":
                    requireAddress(r);
                    c.apply.put("next", "success");
                    break;
                default:
                    throw new Fail(8005, "Unknown step: " + step);
            }
            if (c.apply.get("next").equals("success")) {
                issue(bank, u, c);
                return applyData(u, c, "success", List.of());
            }
            return applyData(u, c, c.apply.get("next"), form(u, c));
        });
        s.on("POST", "api/card/failed", r -> {
            Bank.Card c = own(bank, r.user(), r.need("card_id"));
            if (c.status.equals("underway")) {
                c.failed = true;
                c.status = "failure";
            }
            return null;
        });
        s.on("POST", "api/card/block", r -> {
            Bank.Card c = usable(bank, r);
            MoneyRoutes.stepUp(r.user(), r, false);
            c.blocked = "true".equalsIgnoreCase(r.s("block")) || "1".equals(r.s("block"));
            return security();
        });
        s.on("POST", "api/card/close", r -> {
            Bank.Card c = usable(bank, r);
            MoneyRoutes.stepUp(r.user(), r, true);
            c.closed = true;
            c.status = "closed";
            c.googleWallet = false;
            bank.notice(r.user(), "Card closed", "Your " + c.virtualPhysical + " card ending " + last4(c) + " is closed.", 1);
            return security();
        });
        s.on("POST", "api/card/limit", r -> {
            Bank.Card c = usable(bank, r);
            MoneyRoutes.stepUp(r.user(), r, false);
            BigDecimal limit = Bank.amount(r.s("limit_val", "0"));
            if (limit.signum() < 0 || limit.compareTo(new BigDecimal("20000")) > 0) {
                throw new Fail(8006, "A limit is between 0 and 20,000");
            }
            if ("apple_pay".equals(r.s("info"))) {
                c.walletLimit = limit;
            } else {
                c.onlineLimit = limit;
            }
            return security();
        });
        s.on("POST", "api/card/setting", r -> {
            Bank.Card c = usable(bank, r);
            MoneyRoutes.stepUp(r.user(), r, false);
            boolean on = "true".equalsIgnoreCase(r.s("value"));
            switch (r.s("key", "")) {
                case "online": c.online = on; break;
                case "wireless": c.wireless = on; break;
                case "atm": c.atm = on; break;
                case "cross_border": c.crossBorder = on; break;
                default: throw new Fail(8007, "Unknown setting");
            }
            return security();
        });
        s.on("POST", "api/card/pin", r -> {
            Bank.Card c = usable(bank, r);
            c.pin = pin(r.s("pin", ""));
            return null;
        });
        s.on("POST", "api/card/activate", r -> {
            Bank.Card c = own(bank, r.user(), r.need("card_id"));
            if (!c.status.equals("inactive")) {
                throw new Fail(8008, c.active ? "This card is already active" : "This card cannot be activated");
            }
            c.pin = pin(r.s("pin", ""));
            String request = bank.nextId("ACT");
            bank.activations.put(request, c.id);
            return m("request_id", request);
        });
        s.on("GET", "api/card/deduction-settings", r -> deductions(bank, r.user()));
        s.on("POST", "api/card/deduction-settings", r -> {
            Bank.User u = r.user();
            List<String> order = new ArrayList<>();
            for (String code : r.s("codes", "").split(",")) {
                String c = code.trim().toUpperCase();
                if (c.isEmpty()) {
                    continue;
                }
                if (bank.account(u, c, 1) == null) {
                    throw new Fail(8013, "You have no " + c + " account");
                }
                if (!order.contains(c)) {
                    order.add(c);
                }
            }
            if (order.isEmpty()) {
                throw new Fail(8014, "Choose at least one account");
            }
            u.deductionOrder = order;
            return null;
        });
        s.on("GET", "api/card/activate/status", r -> {
            String cardId = bank.activations.get(r.need("request_id"));
            Bank.Card c = cardId == null ? null : own(bank, r.user(), cardId);
            if (c == null) {
                return m("status", 2);
            }
            c.active = true;
            c.status = "opened";
            return m("status", 1);
        });
    }

    /** The card's payment order: the chosen accounts first (in the customer's order), then the others. */
    private static Object deductions(Bank bank, Bank.User u) {
        List<Object> selected = new ArrayList<>();
        List<Object> others = new ArrayList<>();
        List<String> order = u.deductionOrder.isEmpty() ? List.of(u.defaultCurrency) : u.deductionOrder;
        for (String currency : order) {
            Bank.Account a = bank.account(u, currency, 1);
            if (a != null) {
                selected.add(deduction(a, u));
            }
        }
        for (Bank.Account a : bank.accountsOf(u, 1)) {
            if (!order.contains(a.currency)) {
                others.add(deduction(a, u));
            }
        }
        return m("title", "Payment order", "others_title", "Other accounts", "selected_title", "Card pays from",
                "description", "A card payment uses the first account with enough money, converting at our rate.",
                "selected", selected, "others", others);
    }

    private static Map<String, Object> deduction(Bank.Account a, Bank.User u) {
        return m("code", a.currency, "drag", true, "balance", a.balance.doubleValue(), "currency", a.currency,
                "name", Bank.CURRENCIES.get(a.currency)[0], "base_currency", u.defaultCurrency,
                "balance_dis", Bank.money(a.balance, a.currency), "remark", "", "icon", "");
    }

    private static String pin(String pin) {
        if (!pin.matches("\\d{4}")) {
            throw new Fail(8009, "A card PIN has 4 digits");
        }
        return pin;
    }

    private static void requireAddress(BankServer.Req r) {
        if (BankServer.firstNonEmpty(r.s("full_address"), r.s("address1"), r.s("address")) == null) {
            throw new Fail(8010, "Please enter the address");
        }
    }

    static Bank.Card cardOf(Bank bank, Bank.User u, String type) {
        Bank.Card found = null;
        for (Bank.Card c : bank.cards.values()) {
            if (c.uid.equals(u.id) && c.virtualPhysical.equals(type) && !c.closed) {
                found = c;
            }
        }
        return found;
    }

    private static Bank.Card own(Bank bank, Bank.User u, String id) {
        Bank.Card c = bank.cards.get(id);
        if (c == null || !c.uid.equals(u.id)) {
            throw new Fail(404, 8011, "Card not found");
        }
        return c;
    }

    private static Bank.Card usable(Bank bank, BankServer.Req r) {
        Bank.Card c = own(bank, r.user(), r.need("card_id"));
        if (c.closed || !(c.status.equals("opened") || c.status.equals("inactive"))) {
            throw new Fail(8012, "This card is not in use");
        }
        return c;
    }

    private static void issue(Bank bank, Bank.User u, Bank.Card c) {
        StringBuilder number = new StringBuilder(c.apply.getOrDefault("card_payment", SCHEME).startsWith("master") ? "5" : "4");
        number.append(Crypto.digits(14));
        int sum = 0;
        for (int i = 0; i < 15; i++) {
            int d = number.charAt(14 - i) - '0';
            if (i % 2 == 0) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
        }
        number.append((10 - sum % 10) % 10);
        c.number = number.toString();
        c.cvv = Crypto.digits(3);
        Calendar exp = Calendar.getInstance();
        exp.add(Calendar.YEAR, 4);
        c.expiry = String.format("%02d/%02d", exp.get(Calendar.MONTH) + 1, exp.get(Calendar.YEAR) % 100);
        if (c.virtualPhysical.equals("virtual")) {
            c.status = "opened";
            c.active = true;
        } else {
            c.status = "inactive";
            c.apply.put("logistics_number", "TRK" + Crypto.digits(10));
        }
        bank.notice(u, "Your card is ready", c.virtualPhysical.equals("virtual")
                ? "Your virtual card ending " + last4(c) + " can be used now."
                : "Your card ending " + last4(c) + " is on its way. Activate it when it arrives.", 1);
    }

    /** An opened card as the bank shares it with the Google Pay SDK provider (card_hash_id = card id); null otherwise. */
    static GpSdkServer.CardInfo gpCard(Bank bank, String cardId) {
        Bank.Card c = bank.cards.get(cardId);
        if (c == null || c.closed || !c.status.equals("opened")) {
            return null;
        }
        Bank.User u = bank.users.get(c.uid);
        GpSdkServer.CardInfo card = new GpSdkServer.CardInfo();
        card.cardId = c.id;
        card.customerHashId = c.uid;
        card.holderName = c.holder;
        card.panLast4 = last4(c);
        card.phone = u.phone();
        card.addressLine1 = BankServer.firstNonEmpty(c.apply.get("bill_address.address1"), c.apply.get("bill_address.full_address"),
                c.apply.get("bill_address.address"), u.address);
        card.addressLine2 = c.apply.getOrDefault("bill_address.address2", "");
        card.city = c.apply.getOrDefault("bill_address.suburb", "");
        card.state = c.apply.getOrDefault("bill_address.state", "");
        card.postcode = c.apply.getOrDefault("bill_address.postcode", "");
        card.country = BankServer.firstNonEmpty(c.apply.get("bill_address.country"), u.openInfo.get("country"), "AU");
        return card;
    }

    private static String last4(Bank.Card c) {
        return c.number == null ? "" : c.number.substring(c.number.length() - 4);
    }

    private static String masked(Bank.Card c) {
        return c.number == null ? "" : "**** **** **** " + last4(c);
    }

    static Map<String, Object> info(String field, String value, boolean edit) {
        return m("field", field, "label", MoneyRoutes.label(field), "value", value, "edit", edit, "icon", "", "regex", "",
                "error_text", "", "data_type", "string", "required", edit);
    }

    private static Map<String, Object> input(String field, String label, String value, String regex, String error) {
        return m("field", field, "label", label, "value", value, "edit", true, "icon", "", "regex", regex,
                "error_text", error, "data_type", "string", "required", true);
    }

    private static List<Object> form(Bank.User u, Bank.Card c) {
        String next = c.apply.get("next");
        Map<String, String> info = u.openInfo;
        if ("user_info".equals(next)) {
            return List.of(input("holder", "Name on card", c.holder, "^[A-Za-z .'-]{2,26}$", "Use up to 26 letters"),
                    input("mobile", "Mobile", u.phone(), "^\\+?[0-9 -]{6,20}$", "Please check the number"),
                    input("email", "E-mail", u.email, "^[^@\\s]+@[^@\\s]+$", "Please check the e-mail address"));
        }
        // The delivery address starts as the billing address the customer has just given.
        Map<String, String> given = new java.util.HashMap<>();
        for (String field : new String[]{"address1", "suburb", "state", "postcode"}) {
            given.put(field, c.apply.getOrDefault("bill_address." + field, info.getOrDefault(field, field.equals("address1") ? u.address : "")));
        }
        return List.of(input("address1", "Street address", given.get("address1"), "^.{3,80}$", "Please enter the street"),
                input("suburb", "Suburb", given.get("suburb"), "^.{2,40}$", "Please enter the suburb"),
                input("state", "State", given.get("state"), "^.{2,40}$", "Please enter the state"),
                input("postcode", "Postcode", given.get("postcode"), "^[A-Za-z0-9 ]{3,10}$", "Please enter the postcode"));
    }

    private static Map<String, Object> applyData(Bank.User u, Bank.Card c, String next, List<Object> form) {
        return m("card_id", c == null ? "" : c.id, "status", c == null ? "not_apply" : c.status, "next_step", next,
                "virtual_physical", c == null ? "" : c.virtualPhysical, "form_data", form, "can_be_return", true,
                "can_be_logout", false, "security_mode", MoneyRoutes.securityMode(u));
    }

    private static Map<String, Object> security() {
        return m("can_be_return", true, "can_be_logout", false, "security_mode", 0);
    }

    private static Map<String, Object> notApplied(Bank.User u, String type) {
        Map<String, Object> d = m("status", u.openStatus == OpenAccountRoutes.OPENED ? "not_apply" : "unsupported",
                "virtual_physical", type, "card_id", "", "card_no", "", "expiry", "", "card_payment", SCHEME, "provider", PROVIDER,
                "doodle", type.equals("physical"));
        fill(d);
        return d;
    }

    private static Map<String, Object> cardData(Bank.Card c) {
        Map<String, Object> d = m("status", c.failed ? "failure" : c.status, "virtual_physical", c.virtualPhysical,
                "expiry", c.expiry == null ? "" : c.expiry, "card_no", masked(c), "card_id", c.id,
                "summary_content", c.blocked ? "Frozen" : "", "summary_title", c.virtualPhysical.equals("virtual") ? "Virtual card" : "Card",
                "customer_hash_id", c.uid, "customer_id", c.uid, "provider", PROVIDER, "card_hash_id", c.id,
                "logistics_number", c.apply.getOrDefault("logistics_number", ""), "logistics_company", c.virtualPhysical.equals("physical") ? "Post" : "",
                "post", c.virtualPhysical.equals("physical") ? 1 : 0, "doodle", c.virtualPhysical.equals("physical"),
                "logo_completed_des", c.apply.getOrDefault("logo", ""), "logo_id", c.apply.getOrDefault("logo", ""),
                "card_payment", c.apply.getOrDefault("card_payment", SCHEME), "holder", c.holder, "google_wallet", c.googleWallet);
        fill(d);
        return d;
    }

    /** CardData fields not set above, with empty values. */
    private static void fill(Map<String, Object> d) {
        for (String k : new String[]{"summary_content", "summary_title", "customer_hash_id", "customer_id", "provider", "wallet_hash_id",
                "card_hash_id", "logistics_number", "logistics_company", "logo_completed_des", "logo_id", "card_payment",
                "issur_name_google", "cvv2", "expiry_2", "unmask_card_no", "original_card_no", "holder"}) {
            d.putIfAbsent(k, "");
        }
        d.putIfAbsent("post", 0);
        d.putIfAbsent("doodle", false);
        d.putIfAbsent("deduction", false);
        d.putIfAbsent("stateCard", 0);
        d.putIfAbsent("google_wallet", false);
        d.putIfAbsent("checkGoogleWalletCardState", false);
    }

    private static Object details(Bank.Card c) {
        return m("cvv2", c.cvv == null ? "" : c.cvv, "expiry", c.expiry == null ? "" : c.expiry, "block", c.blocked, "closed", c.closed,
                "active", c.active, "status", c.status, "card_id", c.id, "card_no", masked(c),
                "unmask_card_no", c.number == null ? "" : c.number.replaceAll("(\\d{4})(?=\\d)", "$1 "), "virtual_physical", c.virtualPhysical,
                "holder", c.holder, "original_card_no", c.number == null ? "" : c.number,
                "setting", m("online", c.online, "wireless", c.wireless, "atm", c.atm, "cross_border", c.crossBorder),
                "limiting", m("online", limit(c.onlineLimit), "apple_pay", limit(c.walletLimit)),
                "card_payment", c.apply.getOrDefault("card_payment", SCHEME));
    }

    private static Map<String, Object> limit(BigDecimal current) {
        return m("current", current.doubleValue(), "min", 0.0, "max", 20000.0, "currency", "AUD", "symbol", Bank.symbol("AUD"), "icon", "");
    }
}
