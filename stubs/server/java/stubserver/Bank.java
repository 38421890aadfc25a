/*
 * Stand-in bank server: the bank's state, in memory only. Customers, login codes and tokens,
 * accounts and balances in several currencies, the transactions every movement of money writes,
 * contacts, requests, stock accounts, cards, notices and uploaded files. Starts with a few seeded
 * customers (listed in stubs/server README) so that there is someone to pay.
 */
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;

final class Bank {

    static final String HOME_CURRENCY = "AUD";
    static final String LANG_ENGLISH = "en-US";
    static final String LANG_CHINESE = "zh-CN";
    /** Units of each currency one AUD buys; exchange uses these, with a spread. */
    static final Map<String, BigDecimal> RATES = new LinkedHashMap<>();
    static final Map<String, String[]> CURRENCIES = new LinkedHashMap<>();
    static final BigDecimal EXCHANGE_SPREAD = new BigDecimal("0.005");

    static {
        currency("AUD", "Australian Dollar", "A$", "1");
        currency("USD", "US Dollar", "US$", "0.6612");
        currency("HKD", "Hong Kong Dollar", "HK$", "5.1640");
        currency("CNY", "Chinese Yuan", "¥", "4.7890");
        currency("EUR", "Euro", "€", "0.6105");
        currency("GBP", "British Pound", "£", "0.5213");
        currency("NZD", "New Zealand Dollar", "NZ$", "1.0921");
        currency("SGD", "Singapore Dollar", "S$", "0.8890");
    }

    private static void currency(String code, String name, String symbol, String perAud) {
        CURRENCIES.put(code, new String[]{name, symbol});
        RATES.put(code, new BigDecimal(perAud));
    }

    static final class User {
        String id;
        String areaCode;
        String mobile;
        String email = "";
        boolean emailValidated;
        String banoId;
        String firstName = "";
        String lastName = "";
        String birth = "";
        String address = "";
        String avatar = "";
        /** The app's code for the customer's language ("en-US" or "zh-CN", as ui/language/ChangeLanguageHelper names them). */
        String lang = LANG_ENGLISH;
        String inviteCode;
        String invitedBy = "";
        boolean inviteSkipped;
        String securityCode;
        /** device id -> key handed out when biometrics were turned on. */
        Map<String, String> biometricKeys = new HashMap<>();
        String defaultCurrency = HOME_CURRENCY;
        long created = System.currentTimeMillis();
        boolean closed;
        String closeReason = "";
        /** Account opening, as OpenAccountRoutes numbers it (0 filling in ... 2 open). */
        int openStatus;
        String openStep = OpenAccountRoutes.STEPS[0];
        Map<String, String> openInfo = new LinkedHashMap<>();
        List<Map<String, String>> taxes = new ArrayList<>();
        Map<String, String> agreements = new HashMap<>();
        Map<String, String> surveyAnswers = new LinkedHashMap<>();
        String additionalInfo = "";
        /** 1 while the bank asks for additional information. */
        int additionalStatus;
        List<String> friends = new ArrayList<>();
        /** Checks passed by code (purpose -> until when), for the step that follows them. */
        Map<String, Long> passed = new HashMap<>();
        boolean welcomeSeen;
        List<String> closedTips = new ArrayList<>();
        String config = "";
        int stockStatus;
        String stockAccountNo = "";
        List<String> watchlist = new ArrayList<>();
        List<String> votes = new ArrayList<>();
        /** Currencies of the accounts a card payment draws on, in order. */
        List<String> deductionOrder = new ArrayList<>();
        /** Feedback and complaints sent from the app, oldest first: kind ("feedback" or "complaint"), content, contact, file ids. */
        List<String[]> messages = new ArrayList<>();

        String fullName() {
            String n = (firstName + " " + lastName).trim();
            return n.isEmpty() ? "+" + areaCode + " " + mobile : n;
        }

        String phone() {
            return "+" + areaCode + " " + mobile;
        }
    }

    static final class Account {
        String id;
        String uid;
        String currency;
        /** 1 saving, 2 stock (cash of the stock account). */
        int type = 1;
        String number;
        String bsb = "802-985";
        BigDecimal balance = BigDecimal.ZERO.setScale(2);
        BigDecimal frozen = BigDecimal.ZERO.setScale(2);
        long created = System.currentTimeMillis();
        boolean isDefault;
    }

    static final class Txn {
        String id;
        String orderNo;
        String uid;
        String accountId;
        String currency;
        /** Signed: money in is positive. */
        BigDecimal amount;
        BigDecimal fee = BigDecimal.ZERO;
        /** 1 transfer, 2 deposit, 3 exchange, 4 card, 5 request, 6 stock, 7 fee. */
        int type;
        /** 1 done, 0 pending, 2 failed/cancelled. */
        int status = 1;
        String contact = "";
        String contactUid = "";
        String description = "";
        String paymentType = "";
        String reference = "";
        String remark = "";
        String classify = "";
        String reason = "";
        List<String> files = new ArrayList<>();
        String requestId = "";
        long time = System.currentTimeMillis();
        Map<String, String> details = new LinkedHashMap<>();
    }

    static final class Contact {
        String id;
        String uid;
        /** bank, bpay, nonbano */
        String kind;
        String name;
        String currency = HOME_CURRENCY;
        String paymentType = "";
        Map<String, String> fields = new LinkedHashMap<>();
        long created = System.currentTimeMillis();
    }

    static final class Request {
        String id;
        String ownerUid;
        String currency = HOME_CURRENCY;
        BigDecimal total;
        String reason = "";
        List<String> files = new ArrayList<>();
        String billId = "";
        int type = 1;
        /** 1 collecting, 2 done, 3 ceased. */
        int status = 1;
        List<Payer> payers = new ArrayList<>();
        long created = System.currentTimeMillis();
        /** Background the owner picked for the note. */
        String classify = "";
        /** The app's nonce, so a repeated create returns the same request. */
        String nonce = "";
    }

    static final class Payer {
        String splitId;
        String uid;
        String name;
        String contact = "";
        BigDecimal amount;
        /** 0 unpaid, 1 paid, 2 rejected, 3 blocked, 4 received by owner. */
        int status;
        /** 1 app customer, 2 not an app customer. */
        int type = 1;
        int reminded;
        String orderNo = "";
    }

    static final class Card {
        String id;
        String uid;
        String virtualPhysical = "virtual";
        String holder;
        String number;
        String cvv;
        String expiry;
        String pin = "";
        String status = "applying";
        boolean active;
        boolean blocked;
        boolean closed;
        String accountId;
        Map<String, String> apply = new LinkedHashMap<>();
        boolean online = true;
        boolean wireless = true;
        boolean atm = true;
        boolean crossBorder = true;
        BigDecimal onlineLimit = new BigDecimal("5000");
        BigDecimal walletLimit = new BigDecimal("5000");
        String activationRequest = "";
        boolean failed;
        boolean googleWallet;
    }

    static final class Notice {
        String id;
        String uid;
        String title;
        String content;
        int type = 1;
        String subType = "";
        String url = "";
        boolean read;
        long time = System.currentTimeMillis();
    }

    static final class StoredFile {
        String id;
        String name;
        String contentType;
        byte[] bytes;
        String uid;
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final List<Txn> txns = new ArrayList<>();
    final Map<String, Contact> contacts = new LinkedHashMap<>();
    final Map<String, Request> requests = new LinkedHashMap<>();
    final Map<String, Card> cards = new LinkedHashMap<>();
    final List<Notice> notices = new ArrayList<>();
    /** The announcement every app shows (id, title, content, "1" when it can be dismissed), or null. */
    String[] announcement;
    final Map<String, StoredFile> files = new LinkedHashMap<>();
    /** phone or e-mail (with purpose) -> code last sent and when. */
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    /** access token -> uid and expiry; refresh token -> uid. */
    private final Map<String, Object[]> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final AtomicLong sequence = new AtomicLong(1000);
    final List<StockRoutes.Order> orders = new ArrayList<>();
    /** uid -> symbol -> shares held. */
    final Map<String, Map<String, StockRoutes.Holding>> holdings = new LinkedHashMap<>();
    /** Answers already given per request id, so a repeated submit does not pay twice. */
    final Map<String, Object> done = new HashMap<>();
    /** Exchange quotes handed out: lock key -> {from, to, rate, expiry}. */
    final Map<String, Object[]> quotes = new HashMap<>();
    /** Card activation requests: request id -> card id. */
    final Map<String, String> activations = new HashMap<>();

    Bank() {
        User ava = seedUser("61", "412000001", "Ava", "Chen", "ava.chen@mail.test", "1990-04-12");
        User ben = seedUser("61", "412000002", "Ben", "Li", "ben.li@mail.test", "1987-09-30");
        User chloe = seedUser("852", "51230003", "Chloe", "Wong", "chloe.wong@mail.test", "1995-01-08");
        deposit(openAccount(ava, "AUD", true), new BigDecimal("5000.00"), "Opening deposit");
        deposit(openAccount(ava, "USD", false), new BigDecimal("800.00"), "Opening deposit");
        deposit(openAccount(ben, "AUD", true), new BigDecimal("1200.00"), "Opening deposit");
        deposit(openAccount(chloe, "HKD", true), new BigDecimal("3000.00"), "Opening deposit");
        deposit(openAccount(chloe, "AUD", false), new BigDecimal("200.00"), "Opening deposit");
        befriend(ava, ben);
        befriend(ava, chloe);
        // an opened account whose owner has not set a PIN yet
        User dan = seedUser("61", "412000004", "Dan", "Park", "dan.park@mail.test", "1992-06-15");
        dan.securityCode = null;
        deposit(openAccount(dan, "AUD", true), new BigDecimal("300.00"), "Opening deposit");
    }

    private User seedUser(String area, String mobile, String first, String last, String email, String birth) {
        User u = newUser(area, mobile);
        u.firstName = first;
        u.lastName = last;
        u.email = email;
        u.emailValidated = true;
        u.birth = birth;
        u.address = "1 Market St, Sydney NSW 2000";
        u.securityCode = "123456";
        u.openStatus = OpenAccountRoutes.OPENED;
        u.openStep = "";
        u.banoId = first.toLowerCase() + last.toLowerCase();
        return u;
    }

    String nextId(String prefix) {
        return prefix + sequence.incrementAndGet();
    }

    /** A bare number, for ids the app reads as numbers. */
    long sequenceNumber() {
        return sequence.incrementAndGet();
    }

    String orderNo() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + sequence.incrementAndGet();
    }

    User newUser(String area, String mobile) {
        User u = new User();
        u.id = String.valueOf(100000 + sequence.incrementAndGet());
        u.areaCode = area;
        u.mobile = mobile;
        u.banoId = "b" + u.id;
        u.inviteCode = Long.toString(Long.parseLong(u.id) * 7919, 36).toUpperCase();
        users.put(u.id, u);
        notice(u, "Welcome", "Your profile has been created. Open an account to start banking.", 1);
        return u;
    }

    User userByPhone(String area, String mobile) {
        String digits = mobile.replaceAll("[^0-9]", "");
        for (User u : users.values()) {
            if (!u.closed && u.areaCode.equals(area) && stripZero(u.mobile).equals(stripZero(digits))) {
                return u;
            }
        }
        return null;
    }

    private static String stripZero(String s) {
        return s.startsWith("0") ? s.substring(1) : s;
    }

    User userByAny(String key) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        String k = key.trim().toLowerCase();
        String digits = k.replaceAll("[^0-9]", "");
        for (User u : users.values()) {
            if (u.closed) {
                continue;
            }
            if (u.id.equals(k) || u.banoId.equalsIgnoreCase(k) || u.email.equalsIgnoreCase(k)
                    || (!digits.isEmpty() && digits.length() >= 6
                    && (stripZero(u.mobile).equals(stripZero(digits)) || (u.areaCode + u.mobile).equals(digits)))) {
                return u;
            }
        }
        return null;
    }

    void befriend(User a, User b) {
        if (!a.friends.contains(b.id)) {
            a.friends.add(b.id);
        }
        if (!b.friends.contains(a.id)) {
            b.friends.add(a.id);
        }
    }

    // ---- codes and tokens ----

    /** Makes a 6-digit code for target (phone or e-mail) and purpose, and writes it to the log. */
    String sendCode(String target, String purpose) {
        String code = Crypto.digits(6);
        codes.put(purpose + "|" + target, new String[]{code, String.valueOf(System.currentTimeMillis())});
        lastCodes.put(target, code);
        BankServer.log("code " + code + " sent to " + target + " (" + purpose + "), valid 5 minutes");
        return code;
    }

    /** Checks and uses up a code; throws the refusal the app shows. */
    void checkCode(String target, String purpose, String code) {
        String[] sent = codes.get(purpose + "|" + target);
        if (sent == null) {
            throw new BankServer.Fail(1002, "Please request a verification code first");
        }
        if (System.currentTimeMillis() - Long.parseLong(sent[1]) > 5 * 60 * 1000L) {
            codes.remove(purpose + "|" + target);
            throw new BankServer.Fail(1003, "The verification code has expired, please request a new one");
        }
        if (!sent[0].equals(code == null ? "" : code.trim())) {
            throw new BankServer.Fail(1001, "The verification code is incorrect");
        }
        codes.remove(purpose + "|" + target);
    }

    static void pass(User u, String purpose) {
        u.passed.put(purpose, System.currentTimeMillis() + 10 * 60 * 1000L);
    }

    static boolean passed(User u, String purpose) {
        Long until = u.passed.remove(purpose);
        return until != null && until > System.currentTimeMillis();
    }

    String lastCode(String target) {
        return lastCodes.get(target);
    }

    Map<String, Object> issueTokens(User u) {
        String access = Crypto.randomKey() + Crypto.randomKey();
        String refresh = Crypto.randomKey() + Crypto.randomKey();
        accessTokens.put(access, new Object[]{u.id, System.currentTimeMillis() + BankServer.TOKEN_VALID_MS});
        refreshTokens.put(refresh, u.id);
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("access_token", access);
        t.put("token_type", "Bearer");
        t.put("refresh_token", refresh);
        t.put("expires_in", (int) (BankServer.TOKEN_VALID_MS / 1000));
        t.put("scope", "app");
        return t;
    }

    User userForToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        Object[] t = accessTokens.get(token);
        if (t == null) {
            return null;
        }
        if ((Long) t[1] < System.currentTimeMillis()) {
            accessTokens.remove(token);
            return null;
        }
        User u = users.get((String) t[0]);
        return u == null || u.closed ? null : u;
    }

    /** Uses up a refresh token; null when it is unknown. */
    User redeemRefresh(String refresh) {
        String uid = refresh == null ? null : refreshTokens.remove(refresh);
        return uid == null ? null : users.get(uid);
    }

    void revokeTokens(User u) {
        accessTokens.values().removeIf(t -> t[0].equals(u.id));
        refreshTokens.values().removeIf(id -> id.equals(u.id));
    }

    // ---- accounts and money ----

    Account openAccount(User u, String currency, boolean isDefault) {
        Account a = new Account();
        a.id = nextId("A");
        a.uid = u.id;
        a.currency = currency;
        a.number = String.format("%09d", Math.abs((u.id + currency).hashCode()) % 1_000_000_000);
        a.isDefault = isDefault || accountsOf(u, 1).isEmpty();
        accounts.put(a.id, a);
        return a;
    }

    List<Account> accountsOf(User u, int type) {
        List<Account> out = new ArrayList<>();
        for (Account a : accounts.values()) {
            if (a.uid.equals(u.id) && (type == 0 || a.type == type)) {
                out.add(a);
            }
        }
        return out;
    }

    Account account(User u, String currency, int type) {
        for (Account a : accountsOf(u, type)) {
            if (a.currency.equalsIgnoreCase(currency)) {
                return a;
            }
        }
        return null;
    }

    /** An account of u by id, or by currency, or the default one. */
    Account pick(User u, String idOrCurrency) {
        if (idOrCurrency != null && !idOrCurrency.isEmpty()) {
            Account a = accounts.get(idOrCurrency);
            if (a != null && a.uid.equals(u.id)) {
                return a;
            }
            a = account(u, idOrCurrency, 1);
            if (a != null) {
                return a;
            }
        }
        for (Account a : accountsOf(u, 1)) {
            if (a.isDefault) {
                return a;
            }
        }
        List<Account> all = accountsOf(u, 1);
        if (all.isEmpty()) {
            throw new BankServer.Fail(2001, "You have no open account yet");
        }
        return all.get(0);
    }

    Txn post(Account a, BigDecimal signedAmount, int type, String description) {
        Txn t = new Txn();
        t.id = nextId("T");
        t.orderNo = orderNo();
        t.uid = a.uid;
        t.accountId = a.id;
        t.currency = a.currency;
        t.amount = signedAmount.setScale(2, RoundingMode.HALF_UP);
        t.type = type;
        t.description = description;
        a.balance = a.balance.add(t.amount);
        txns.add(t);
        return t;
    }

    Txn deposit(Account a, BigDecimal amount, String description) {
        Txn t = post(a, amount, 2, description);
        t.contact = "Deposit";
        return t;
    }

    /** Takes amount (+fee) out of a; refuses when the balance does not cover it. */
    void ensureFunds(Account a, BigDecimal amount) {
        if (amount.signum() <= 0) {
            throw new BankServer.Fail(2002, "Please enter an amount greater than zero");
        }
        if (a.balance.subtract(a.frozen).compareTo(amount) < 0) {
            throw new BankServer.Fail(2003, "Insufficient balance in your " + a.currency + " account");
        }
    }

    /** Moves money from one customer's account to another customer; both sides get a transaction. */
    Txn[] transfer(Account from, User to, BigDecimal amount, String reference, String paymentType) {
        ensureFunds(from, amount);
        User sender = users.get(from.uid);
        Account target = account(to, from.currency, 1);
        BigDecimal credited = amount;
        if (target == null) {
            target = pick(to, null);
            credited = convert(amount, from.currency, target.currency, false);
        }
        Txn out = post(from, amount.negate(), 1, "Transfer to " + to.fullName());
        out.contact = to.fullName();
        out.contactUid = to.id;
        out.reference = reference == null ? "" : reference;
        out.paymentType = paymentType;
        Txn in = post(target, credited, 1, "Transfer from " + sender.fullName());
        in.contact = sender.fullName();
        in.contactUid = sender.id;
        in.reference = out.reference;
        in.paymentType = paymentType;
        in.orderNo = out.orderNo;
        notice(to, "Money received", sender.fullName() + " sent you " + money(credited, target.currency), 2);
        return new Txn[]{out, in};
    }

    static BigDecimal convert(BigDecimal amount, String from, String to, boolean withSpread) {
        if (from.equalsIgnoreCase(to)) {
            return amount.setScale(2, RoundingMode.HALF_UP);
        }
        BigDecimal rate = rate(from, to, withSpread);
        return amount.multiply(rate).setScale(2, RoundingMode.HALF_DOWN);
    }

    /** Units of to per unit of from; with the spread the customer gets a little less. */
    static BigDecimal rate(String from, String to, boolean withSpread) {
        BigDecimal f = RATES.get(from.toUpperCase());
        BigDecimal t = RATES.get(to.toUpperCase());
        if (f == null || t == null) {
            throw new BankServer.Fail(2010, "Currency not supported: " + (f == null ? from : to));
        }
        BigDecimal r = t.divide(f, 8, RoundingMode.HALF_UP);
        return withSpread ? r.multiply(BigDecimal.ONE.subtract(EXCHANGE_SPREAD)).setScale(6, RoundingMode.HALF_DOWN) : r;
    }

    List<Txn> txnsOf(User u) {
        List<Txn> out = new ArrayList<>();
        for (int i = txns.size() - 1; i >= 0; i--) {
            if (txns.get(i).uid.equals(u.id)) {
                out.add(txns.get(i));
            }
        }
        return out;
    }

    Txn txn(User u, String idOrOrderNo) {
        for (Txn t : txnsOf(u)) {
            if (t.id.equals(idOrOrderNo) || t.orderNo.equals(idOrOrderNo)) {
                return t;
            }
        }
        throw new BankServer.Fail(404, 3001, "Transaction not found");
    }

    BigDecimal totalIn(User u, String currency) {
        BigDecimal total = BigDecimal.ZERO;
        for (Account a : accountsOf(u, 0)) {
            total = total.add(convert(a.balance, a.currency, currency, false));
        }
        return total.setScale(2, RoundingMode.HALF_UP);
    }

    Notice notice(User u, String title, String content, int type) {
        Notice n = new Notice();
        n.id = nextId("N");
        n.uid = u.id;
        n.title = title;
        n.content = content;
        n.type = type;
        notices.add(n);
        return n;
    }

    StoredFile store(User u, String name, String contentType, byte[] bytes) {
        StoredFile f = new StoredFile();
        f.id = nextId("F");
        f.name = name == null ? f.id : name;
        f.contentType = contentType == null ? "application/octet-stream" : contentType;
        f.bytes = bytes;
        f.uid = u == null ? "" : u.id;
        files.put(f.id, f);
        return f;
    }

    // ---- formatting ----

    static String symbol(String currency) {
        String[] c = CURRENCIES.get(currency == null ? "" : currency.toUpperCase());
        return c == null ? currency + " " : c[1];
    }

    static String plain(BigDecimal amount) {
        return new DecimalFormat("#,##0.00").format(amount);
    }

    /** An amount the app parses and computes with (BigDecimal, Double): digits and a point only, "1050.00". */
    static String number(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String money(BigDecimal amount, String currency) {
        return (amount.signum() < 0 ? "-" : "") + symbol(currency) + plain(amount.abs());
    }

    static String signedMoney(BigDecimal amount, String currency) {
        return (amount.signum() < 0 ? "-" : "+") + symbol(currency) + plain(amount.abs());
    }

    static String date(long time) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        f.setTimeZone(TimeZone.getDefault());
        return f.format(new Date(time));
    }

    static String dateTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.replace(",", "").trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            throw new BankServer.Fail(2002, "Please enter a valid amount");
        }
    }
}
