/*
 * Stand-in bank server: opening an account. The steps in STEPS are filled in one after another,
 * each page's fields kept in the customer's open-account info; after the last step the application
 * is under review, is approved at the next state check when everything is there, then the opening
 * fee is paid and the accounts open. Also the surveys, address search, face check id and the
 * additional information the bank may ask for.
 */
package stubserver;

import static stubserver.BankServer.Fail;
import static stubserver.BankServer.m;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class OpenAccountRoutes {

    /** Open-account status as the app reads it: 0 filling in, 1 under review, 3 fee due, 2 open, 5 refused. */
    static final int FILLING = 0;
    static final int REVIEW = 1;
    static final int OPENED = 2;
    static final int FEE_DUE = 3;
    static final int REFUSED = 5;

    static final String[] STEPS = {"email_bind", "username_nationality", "address", "dob", "agreement", "kyc",
            "funding_source", "occupations_professions", "user_tax", "sign", "card_no"};
    static final String[][] ACCOUNT_TYPES = {{"premium", "Premium", "30.00"}, {"investment", "Investment", "20.00"},
            {"migrant", "Migrant", "10.00"}, {"student", "Student", "5.00"}};
    static final String[][] ADDRESSES = {
            {"1 Queen St", "Auckland", "AUK", "1010", "NZ"}, {"10 Collyer Quay", "Singapore", "SG", "049315", "SG"},
            {"88 Queensway", "Admiralty", "HK", "000000", "HK"}, {"221 King St W", "Toronto", "ON", "M5H 1K5", "CA"},
            {"1 Market St", "Sydney", "NSW", "2000", "AU"}, {"200 Bourke St", "Melbourne", "VIC", "3000", "AU"}};

    private OpenAccountRoutes() {
    }

    static void register(BankServer s) {
        Bank bank = s.bank;
        s.on("GET", "api/open-account/state", r -> {
            Bank.User u = r.user();
            if (r.b("reset") && u.openStatus == REFUSED) {
                u.openStatus = FILLING;
                u.openStep = STEPS[0];
            }
            return state(u);
        });
        s.on("GET", "api/open-account/submit-state", r -> submitState(bank, r.user()));
        s.on("GET", "api/open-account/step", r -> page(bank, r.user(), r.s("step", r.user().openStep)));
        s.on("POST", "api/open-account/submit", r -> submit(bank, r));
        s.on("POST", "api/open-account/taxes", r -> {
            Bank.User u = r.user();
            JsonElement taxes = r.json("taxes");
            u.taxes.clear();
            if (taxes != null && taxes.isJsonArray()) {
                for (JsonElement e : taxes.getAsJsonArray()) {
                    String country = str(e, "country_code");
                    String number = str(e, "tax_no");
                    if (country.isEmpty()) {
                        throw new Fail(6001, "Please choose the country of each tax residency");
                    }
                    u.taxes.add(Map.of("id", String.valueOf(u.taxes.size() + 1), "country_code", country, "tax_no", number));
                }
            }
            return advance(bank, u, r.s("step", "agreement"));
        });
        s.on("GET", "api/open-account/funding-source", r -> surveyState(r.user(), "funding_source", "fs"));
        s.on("GET", "api/open-account/funding-source/step", r -> surveys(r.user(), r.s("step", "fs_1")));
        s.on("POST", "api/open-account/funding-source", r -> answer(bank, r, "funding_source", "fs"));
        s.on("GET", "api/open-account/occupation", r -> surveyState(r.user(), "occupations_professions", "op"));
        s.on("GET", "api/open-account/occupation/step", r -> surveys(r.user(), r.s("step", "op_1")));
        s.on("POST", "api/open-account/occupation", r -> answer(bank, r, "occupations_professions", "op"));

        s.on("GET", "api/address/search", r -> addresses(r.s("address", ""), r.s("country_code", "")));
        s.on("GET", "api/address/search/au", r -> addresses(r.s("address", ""), "AU"));
        s.on("GET", "api/address/details", r -> {
            String id = r.need("id");
            int i;
            try {
                i = Integer.parseInt(id.substring(1));
            } catch (RuntimeException e) {
                throw new Fail(6002, "Address not found");
            }
            if (!id.startsWith("a") || i < 0 || i >= ADDRESSES.length) {
                throw new Fail(6002, "Address not found");
            }
            String[] a = ADDRESSES[i];
            return m("id", id, "postcode", a[3], "full_address", full(a), "address1", a[0], "address2", "", "suburb", a[1], "state", a[2]);
        });
        s.on("POST", "api/address/check", r -> {
            String country = BankServer.firstNonEmpty(r.s("country"), r.s("country_code"), "");
            String text = (r.s("full_address", "") + " " + r.s("address1", "") + " " + r.s("postcode", "")).toLowerCase();
            boolean poBox = text.matches(".*\\bp\\.?\\s?o\\.?\\s+box\\b.*");
            return m("deny", poBox || country.equalsIgnoreCase("KP") || country.equalsIgnoreCase("IR"));
        });
        s.on("POST", "api/open-account/face/cid", r -> {
            Bank.User u = r.user();
            if (r.s("meta_info", "").isEmpty()) {
                throw new Fail(6003, "The face check could not start on this device");
            }
            String cid = "cid" + bank.sequenceNumber();
            u.openInfo.put("face_cid", cid);
            return cid;
        });
        s.on("POST", "api/open-account/authorization/cancel", r -> {
            Bank.User u = r.user();
            if (u.openStatus != REVIEW && u.openStatus != FEE_DUE) {
                throw new Fail(6004, "There is no application to withdraw");
            }
            u.openStatus = FILLING;
            u.openStep = STEPS[STEPS.length - 1];
            return null;
        });
        s.on("GET", "api/open-account/pay/accounts", r -> {
            List<Object> types = new ArrayList<>();
            for (String[] t : ACCOUNT_TYPES) {
                types.add(accountType(t));
            }
            return m("types", types, "url", "");
        });
        s.on("GET", "api/open-account/pay/wait", r -> {
            Bank.User u = r.user();
            String chosen = u.openInfo.get("account_type");
            if (u.openStatus != FEE_DUE || chosen == null) {
                return m("pay_url", "", "account_type", null);
            }
            for (String[] t : ACCOUNT_TYPES) {
                if (t[0].equals(chosen)) {
                    return m("pay_url", feeUrl(t), "account_type", accountType(t));
                }
            }
            return m("pay_url", "", "account_type", null);
        });
        s.on("POST", "api/open-account/pay/cancel", r -> {
            r.user().openInfo.remove("account_type");
            return null;
        });
        s.on("POST", "api/open-account/pay/deposit", r -> payFee(bank, r));

        s.on("GET", "api/account/additional-info", r -> {
            Bank.User u = r.user();
            return m("uid", u.id, "des", u.additionalStatus == 1 ? "Please tell us why you use your account" : "Nothing more is needed",
                    "status", u.additionalStatus, "type", 1, "level", u.additionalStatus, "id", u.id, "camera_mode", 0);
        });
        s.on("POST", "api/account/additional-info", r -> {
            Bank.User u = r.user();
            String first = r.s("first_reason", "");
            if (first.trim().isEmpty()) {
                throw new Fail(6005, "Please give at least one reason");
            }
            u.additionalInfo = first + " | " + r.s("file_id", "");
            u.additionalStatus = 0;
            return null;
        });
    }

    static Map<String, Object> state(Bank.User u) {
        return m("id", u.id, "status", u.openStatus, "step", u.openStatus == FILLING ? u.openStep : "",
                "additional_status", String.valueOf(u.additionalStatus), "additional_level", u.additionalStatus,
                "completed_stamp", u.openStatus == OPENED ? u.created / 1000 : 0, "subStatus", 0, "freeze", u.closed ? 1 : 0,
                "enterprise", false, "personal", true, "invite_status", UserRoutes.inviteStatus(u));
    }

    private static String str(JsonElement e, String key) {
        JsonElement v = e.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static int index(String step) {
        for (int i = 0; i < STEPS.length; i++) {
            if (STEPS[i].equals(step)) {
                return i;
            }
        }
        return -1;
    }

    private static Map<String, Object> field(String name, String type, int required, String reg, String msg, Object value,
                                             List<Object> options) {
        return m("required", required, "reg", reg, "field_name", name, "data_type", type,
                "default_value", value == null ? null : JsonParser.parseString(BankServer.GSON.toJson(value)),
                "options", options, "msg", msg, "max_allowed", 0, "sub_fields", new ArrayList<>());
    }

    private static List<Object> options(String... keysAndValues) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            list.add(m("key", keysAndValues[i], "value", keysAndValues[i + 1]));
        }
        return list;
    }

    private static List<Object> countries() {
        return options("NZ", "New Zealand", "SG", "Singapore", "HK", "Hong Kong", "CN", "China", "GB", "United Kingdom",
                "US", "United States", "CA", "Canada", "AU", "Australia");
    }

    private static Object page(Bank bank, Bank.User u, String step) {
        Map<String, String> info = u.openInfo;
        List<Object> fields = new ArrayList<>();
        String des;
        String agreement = null;
        switch (step) {
            case "email_bind":
                des = "Your e-mail address";
                fields.add(field("email", "string", 1, "^[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}$", "Please enter a valid e-mail address", u.email, List.of()));
                break;
            case "username_nationality":
                des = "Your name as on your ID";
                fields.add(field("first_name", "string", 1, "^.{1,40}$", "Please enter your first name", info.get("first_name"), List.of()));
                fields.add(field("mid_name", "string", 0, "^.{0,40}$", "", info.get("mid_name"), List.of()));
                fields.add(field("last_name", "string", 1, "^.{1,40}$", "Please enter your last name", info.get("last_name"), List.of()));
                fields.add(field("gender", "option", 1, "", "Please choose", info.get("gender"), options("M", "Male", "F", "Female", "X", "Other")));
                fields.add(field("nationality", "option", 1, "", "Please choose", info.get("nationality"), countries()));
                break;
            case "address":
                des = "Where you live";
                fields.add(field("country_code", "option", 1, "", "Please choose", info.get("country_code"), countries()));
                fields.add(field("address1", "string", 1, "^.{3,80}$", "Please enter your street address", info.get("address1"), List.of()));
                fields.add(field("address2", "string", 0, "^.{0,80}$", "", info.get("address2"), List.of()));
                fields.add(field("suburb", "string", 1, "^.{2,40}$", "Please enter your suburb or city", info.get("suburb"), List.of()));
                fields.add(field("state", "string", 1, "^.{2,40}$", "Please enter your state", info.get("state"), List.of()));
                fields.add(field("postcode", "string", 1, "^[A-Za-z0-9 ]{3,10}$", "Please enter your postcode", info.get("postcode"), List.of()));
                break;
            case "dob":
                des = "Your date of birth";
                fields.add(field("birth", "date", 1, "", "You must be 18 or older", u.birth.isEmpty() ? null
                        : u.birth.substring(8) + "/" + u.birth.substring(5, 7) + "/" + u.birth.substring(0, 4), List.of()));
                break;
            case "agreement":
                des = "Terms and conditions";
                agreement = "Account terms, version 3";
                fields.add(field("agreement_version", "string", 1, "", "", "3", List.of()));
                break;
            case "kyc":
                des = "Check your ID";
                fields.add(field("kyc_args", "object", 1, "", "", m("token", "kyc-" + u.id + "-" + Crypto.digits(6)), List.of()));
                break;
            case "funding_source":
            case "occupations_professions":
                des = step.equals("funding_source") ? "Where your money comes from" : "What you do";
                break;
            case "user_tax":
                des = "Where you pay tax";
                Map<String, Object> taxes = field("taxes", "array", 1, "", "Please choose the country of each tax residency",
                        new ArrayList<>(u.taxes), List.of());
                taxes.put("max_allowed", 3);
                fields.add(taxes);
                break;
            case "sign":
                des = "Sign with your finger";
                break;
            case "card_no":
                des = "A bank card in your name";
                fields.add(field("card_no", "string", 1, "^[0-9 ]{12,23}$", "Please enter the card number", info.get("card_no"), List.of()));
                break;
            default:
                throw new Fail(6006, "Unknown step: " + step);
        }
        int i = index(step);
        return m("step", step, "des", des, "fields", fields, "pre", i > 0 ? STEPS[i - 1] : null,
                "others", agreement == null ? null : m("agreement", agreement));
    }

    /** submitOpenAccount: checks and keeps one page, then moves on to the next step. */
    private static Object submit(Bank bank, BankServer.Req r) {
        Bank.User u = r.user();
        if (u.openStatus != FILLING) {
            throw new Fail(6007, u.openStatus == OPENED ? "Your account is already open" : "Your application has been submitted");
        }
        String step = r.s("step", u.openStep);
        if (index(step) < 0) {
            throw new Fail(6006, "Unknown step: " + step);
        }
        if (index(step) > index(u.openStep)) {
            throw new Fail(6008, "Please finish the earlier steps first");
        }
        Map<String, String> info = u.openInfo;
        switch (step) {
            case "email_bind": {
                String email = UserRoutes.email(r.need("email"));
                if (!(email.equals(u.email) && u.emailValidated)) {
                    bank.checkCode(email, "bind-email", r.s("verify_code"));
                }
                u.email = email;
                u.emailValidated = true;
                break;
            }
            case "username_nationality":
                u.firstName = r.need("first_name").trim();
                u.lastName = r.need("last_name").trim();
                keep(r, info, "first_name", "mid_name", "last_name", "gender", "nationality");
                break;
            case "address":
                keep(r, info, "country_code", "address1", "address2", "suburb", "state", "postcode", "full_address", "id");
                String line = BankServer.firstNonEmpty(r.s("full_address"), String.join(", ",
                        List.of(r.s("address1", ""), r.s("suburb", ""), r.s("state", ""), r.s("postcode", ""))));
                if (line.replace(",", "").isBlank()) {
                    throw new Fail(6009, "Please enter your address");
                }
                u.address = line;
                break;
            case "dob": {
                String birth = UserRoutes.normalizeDate(r.need("birth"));
                if (!birth.matches("\\d{4}-\\d{2}-\\d{2}")) {
                    throw new Fail(6010, "Please enter your date of birth");
                }
                if (birth.compareTo(adultCutoff()) > 0) {
                    throw new Fail(6011, "You must be 18 or older to open an account");
                }
                u.birth = birth;
                break;
            }
            case "agreement":
                u.agreements.put("account_terms", r.s("agreement_version", "3"));
                break;
            case "kyc":
                info.put("kyc_result", r.body.toString());
                break;
            case "funding_source":
            case "occupations_professions":
                if (!u.surveyAnswers.containsKey(step)) {
                    throw new Fail(6012, "Please answer the questions first");
                }
                break;
            case "user_tax":
                keep(r, info, "tax_country", "tax_no");
                break;
            case "sign":
                if (!bank.files.containsKey(r.need("sign"))) {
                    throw new Fail(6013, "Please sign again; the signature did not arrive");
                }
                info.put("sign", r.s("sign"));
                break;
            case "card_no":
                String card = r.s("card_no", "").replace(" ", "");
                if (!card.matches("\\d{12,19}")) {
                    throw new Fail(6014, "Please enter a valid card number");
                }
                info.put("card_no", card);
                keep(r, info, "card_img");
                break;
            default:
                break;
        }
        return advance(bank, u, step);
    }

    private static String adultCutoff() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.YEAR, -18);
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    private static void keep(BankServer.Req r, Map<String, String> info, String... keys) {
        for (String k : keys) {
            String v = r.s(k);
            if (v != null) {
                info.put(k, v);
            }
        }
    }

    /** Moves past step (when it is the current one); after the last step the application goes to review. */
    static Map<String, Object> advance(Bank bank, Bank.User u, String step) {
        int i = index(step);
        if (u.openStatus == FILLING && i == index(u.openStep)) {
            if (i + 1 < STEPS.length) {
                u.openStep = STEPS[i + 1];
            } else {
                u.openStatus = REVIEW;
                u.openInfo.put("submitted", Bank.dateTime(System.currentTimeMillis()));
                bank.notice(u, "Application received", "We are checking your application.", 1);
                BankServer.log("customer " + u.id + " submitted the account application");
            }
        }
        Map<String, Object> st = state(u);
        st.put("step", u.openStatus == FILLING ? u.openStep : "submit");
        st.put("additional_status", u.additionalStatus);
        st.put("status", u.openStatus == FILLING ? 0 : 1);
        return st;
    }

    /** The state page; an application under review is decided here, as the bank's back office would. */
    private static Object submitState(Bank bank, Bank.User u) {
        String now = Bank.dateTime(System.currentTimeMillis());
        if (u.openStatus == REVIEW) {
            List<String> missing = new ArrayList<>();
            if (u.firstName.isEmpty() || u.lastName.isEmpty()) {
                missing.add("name");
            }
            if (u.birth.isEmpty()) {
                missing.add("date of birth");
            }
            if (u.address.isEmpty()) {
                missing.add("address");
            }
            if (!u.openInfo.containsKey("sign")) {
                missing.add("signature");
            }
            if (missing.isEmpty()) {
                u.openStatus = FEE_DUE;
                bank.notice(u, "Application approved", "Pay the opening fee to start using your account.", 1);
            } else {
                u.openStatus = REFUSED;
                u.openInfo.put("refusal", "Missing: " + String.join(", ", missing));
            }
        }
        switch (u.openStatus) {
            case FILLING:
                return stateCheck(now, "info_required", "Your application is not finished",
                        "Continue where you left off.", "Continue", "bano://gate/app/open_account", "", false);
            case FEE_DUE:
                return stateCheck(now, "passed", "Your application is approved",
                        "Pay the account opening fee to open your accounts.", "Pay the fee", "bano://gate/app/open_acc_fee",
                        "Withdraw application", true);
            case OPENED:
                return stateCheck(now, "verified", "Your account is open", "You can now add money and make payments.",
                        "Start banking", "bano://gate/app/tab", "", false);
            case REFUSED:
                return stateCheck(now, "refused", "We could not open your account",
                        u.openInfo.getOrDefault("refusal", "") + ". You can start again.", "Start again",
                        "bano://gate/app/open_account?reset=1", "", false);
            default:
                return stateCheck(now, "pending", "We are checking your application", "This usually takes a few minutes.",
                        "OK", "", "Withdraw application", true);
        }
    }

    private static Map<String, Object> stateCheck(String time, String status, String title, String content, String button1,
                                                  String href, String button2, boolean goBack) {
        return m("time", time, "lang", "en", "env", "stand-in", "title", title, "button1", button1, "button2", button2,
                "content", content, "status", status, "href", href, "goBack", goBack,
                "dialogDes", goBack ? "Withdraw your application? You can apply again later." : "",
                "dialogNo", goBack ? "Keep it" : "", "dialogYes", goBack ? "Withdraw" : "",
                "successTitle", "Application withdrawn", "successButton", "OK",
                "successContent", "Your application was withdrawn.");
    }

    private static Map<String, Object> accountType(String[] t) {
        BigDecimal fee = new BigDecimal(t[2]);
        return m("type", t[0], "currency", "AUD", "fee", fee.doubleValue(), "id", t[0],
                "content", t[1] + " account, opening fee " + Bank.money(fee, "AUD"), "fee_dis", Bank.money(fee, "AUD"),
                "title", t[1], "url", feeUrl(t), "icon", "");
    }

    /** The fee page (OpenAccountFeeAmountActivity) for one account type, paid by card in AUD. */
    private static String feeUrl(String[] t) {
        return "bano://gate/app/open_acc_fee_amount?account_type=" + t[0] + "&amount=" + t[2] + "&currency_code=AUD"
                + "&currency_symbol=" + java.net.URLEncoder.encode(Bank.symbol("AUD"), java.nio.charset.StandardCharsets.UTF_8)
                + "&payment_type=union_pay";
    }

    /**
     * unionPayDepositByCurrency for the opening fee: OpenAccountFeeAmountActivity sends the account
     * type as channel and the currency as bank_code. The payment opens the account, the fee is
     * charged and the rest stays as the first deposit.
     */
    private static Object payFee(Bank bank, BankServer.Req r) {
        Bank.User u = r.user();
        if (u.openStatus != FEE_DUE) {
            throw new Fail(6015, u.openStatus == OPENED ? "Your account is already open" : "Your application is not approved yet");
        }
        String[] type = null;
        for (String[] t : ACCOUNT_TYPES) {
            if (t[0].equals(r.s("channel"))) {
                type = t;
            }
        }
        if (type == null) {
            throw new Fail(6016, "Please choose an account type");
        }
        String currency = r.s("bank_code", "AUD").toUpperCase();
        if (!Bank.CURRENCIES.containsKey(currency)) {
            currency = "AUD";
        }
        BigDecimal paid = Bank.amount(r.need("amount"));
        BigDecimal fee = Bank.convert(new BigDecimal(type[2]), "AUD", currency, false);
        if (paid.compareTo(fee) < 0) {
            throw new Fail(6017, "Please pay at least the opening fee of " + Bank.money(fee, currency));
        }
        u.openInfo.put("account_type", type[0]);
        u.openStatus = OPENED;
        u.defaultCurrency = currency;
        Bank.Account a = bank.account(u, currency, 1);
        if (a == null) {
            a = bank.openAccount(u, currency, true);
        }
        Bank.Txn in = bank.deposit(a, paid, "Card payment");
        in.paymentType = "union_pay";
        Bank.Txn feeTxn = bank.post(a, fee.negate(), 7, type[1] + " account opening fee");
        feeTxn.orderNo = in.orderNo;
        bank.notice(u, "Your account is open", "Welcome! Your " + currency + " account is ready.", 1);
        BankServer.log("customer " + u.id + " paid the opening fee; " + currency + " account " + a.number + " is open");
        return MoneyRoutes.transactionData(bank, in, "");
    }

    private static Object addresses(String text, String country) {
        String t = text.trim().toLowerCase();
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < ADDRESSES.length; i++) {
            String[] a = ADDRESSES[i];
            if ((country.isEmpty() || a[4].equalsIgnoreCase(country)) && (t.isEmpty() || full(a).toLowerCase().contains(t))) {
                list.add(m("id", "a" + i, "full_address", full(a), "cononical_address_id", "a" + i));
            }
        }
        return m("addresses", list);
    }

    private static String full(String[] a) {
        return a[0] + ", " + a[1] + " " + a[2] + " " + a[3];
    }

    // ---- surveys: each is one page of questions; answering it completes the survey ----

    private static Object surveyState(Bank.User u, String step, String prefix) {
        boolean done = u.surveyAnswers.containsKey(step);
        return m("uid", u.id, "step", done ? "" : prefix + "_1", "source", u.surveyAnswers.getOrDefault(step, ""), "flow", step,
                "id", prefix + u.id, "survey_type", prefix.equals("fs") ? 1 : 2, "status", done ? 1 : 0);
    }

    private static final String[][][] SURVEYS = {
            {{"fs_1_q1", "Where does the money in your account come from?"},
                    {"salary", "Salary"}, {"business", "Business income"}, {"savings", "Savings"}, {"family", "Family"}},
            {{"fs_1_q2", "How much do you expect to deposit each month?"},
                    {"lt1k", "Less than 1,000"}, {"1k5k", "1,000 to 5,000"}, {"gt5k", "More than 5,000"}},
            {{"op_1_q1", "What is your occupation?"},
                    {"employee", "Employee"}, {"self_employed", "Self-employed"}, {"student", "Student"}, {"retired", "Retired"}},
            {{"op_1_q2", "Which industry do you work in?"},
                    {"finance", "Finance"}, {"it", "Information technology"}, {"health", "Health"}, {"other", "Other"}}};

    private static Object surveys(Bank.User u, String step) {
        String prefix = step.startsWith("op") ? "op_1" : "fs_1";
        List<Object> list = new ArrayList<>();
        int sort = 0;
        for (String[][] q : SURVEYS) {
            if (!q[0][0].startsWith(prefix)) {
                continue;
            }
            List<Object> answers = new ArrayList<>();
            for (int i = 1; i < q.length; i++) {
                answers.add(m("des", q[i][1], "sort", i, "defaults", false, "selected", false, "id", q[i][0], "survey_id", q[0][0]));
            }
            list.add(m("code", q[0][0], "des", q[0][1], "placeholder", "Choose one", "sort", ++sort, "optional", false,
                    "id", q[0][0], "survey_type", prefix.startsWith("fs") ? 1 : 2, "field_type", 1, "value", "",
                    "dynamic_routing", false, "answers", answers));
        }
        return m("prev", "", "current", prefix, "surveys", list);
    }

    private static Object answer(Bank bank, BankServer.Req r, String openStep, String prefix) {
        Bank.User u = r.user();
        JsonElement answers = r.json("answers");
        List<String> given = new ArrayList<>();
        if (answers != null && answers.isJsonArray()) {
            for (JsonElement a : answers.getAsJsonArray()) {
                String survey = str(a, "survey");
                String answer = str(a, "answer");
                for (String[][] q : SURVEYS) {
                    if (q[0][0].equals(survey)) {
                        for (int i = 1; i < q.length; i++) {
                            if (q[i][0].equals(answer)) {
                                given.add(survey + "=" + answer);
                            }
                        }
                    }
                }
            }
        }
        for (String[][] q : SURVEYS) {
            if (q[0][0].startsWith(prefix) && given.stream().noneMatch(g -> g.startsWith(q[0][0] + "="))) {
                throw new Fail(6018, "Please answer: " + q[0][1]);
            }
        }
        u.surveyAnswers.put(openStep, String.join(",", given));
        advance(bank, u, openStep);
        return m("status", 1, "uid", u.id, "step", "", "flow", openStep, "id", prefix + u.id,
                "create_time", Bank.dateTime(System.currentTimeMillis()), "modify_stamp", String.valueOf(System.currentTimeMillis() / 1000),
                "survey_type", prefix.equals("fs") ? 1 : 2);
    }
}
