/*
 * Stand-in bank server: accounts and balances, transactions and statements, recipients and
 * friends, payments and transfers, adding money and currency exchange. Every answer is computed
 * from Bank's state; every movement of money writes transactions on both sides.
 */
package stubserver;

import static stubserver.BankServer.Fail;
import static stubserver.BankServer.m;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MoneyRoutes {

    /** Payments above this (in AUD) need the PIN or biometrics again (answer code 1994). */
    static final BigDecimal STEP_UP_AUD = new BigDecimal("1000");
    /** Payments to app friends above this (in AUD) wait for an out-of-band confirmation. */
    static final BigDecimal HOLD_AUD = new BigDecimal("5000");
    static final String[][] CLASSIFIES = {{"food", "Food & drink"}, {"shopping", "Shopping"}, {"transport", "Transport"},
            {"bills", "Bills"}, {"entertainment", "Entertainment"}, {"travel", "Travel"}, {"transfer", "Transfers"}, {"other", "Other"}};
    static final String[][] REASONS = {{"family", "Family support"}, {"goods", "Goods and services"}, {"rent", "Rent"},
            {"salary", "Salary"}, {"gift", "Gift"}, {"other", "Other"}};
    static final String[][] FLOW_TYPES = {{"1", "Transfers"}, {"2", "Deposits"}, {"3", "Exchange"}, {"4", "Card"},
            {"5", "Requests"}, {"6", "Stocks"}, {"7", "Fees"}};


    private MoneyRoutes() {
    }

    static void register(BankServer s) {
        Bank bank = s.bank;

        // ---- accounts ----
        s.on("GET", "api/account/list", r -> accountList(bank, r.user()));
        s.on("GET", "api/account/pay-from", r -> accountList(bank, r.user()));
        s.on("GET", "api/account/details", r -> {
            Bank.User u = r.user();
            Bank.Account a = bank.pick(u, r.s("currency"));
            List<Object> ways = new ArrayList<>();
            ways.add(m("type", "local", "code", "bsb", "currency", a.currency, "description", "Receive from any bank in Australia",
                    "icon", "", "summary", "BSB " + a.bsb + "  Account " + a.number, "mode", "Bank transfer", "description_icon", "",
                    "currency_label", Bank.CURRENCIES.get(a.currency)[0], "description_title", "Local transfer",
                    "fields", List.of(field("account_name", "Account name", u.fullName()), field("bsb", "BSB", a.bsb),
                            field("account_number", "Account number", a.number))));
            ways.add(m("type", "app", "code", "bano_id", "currency", a.currency, "description", "Receive from friends in the app",
                    "icon", "", "summary", "App ID " + u.banoId, "mode", "In the app", "description_icon", "",
                    "currency_label", Bank.CURRENCIES.get(a.currency)[0], "description_title", "From a friend",
                    "fields", List.of(field("bano_id", "App ID", u.banoId), field("mobile", "Phone", u.phone()))));
            return m("ways", ways);
        });
        s.on("GET", "api/account/multi", r -> {
            List<Object> supports = new ArrayList<>();
            for (Map.Entry<String, String[]> c : Bank.CURRENCIES.entrySet()) {
                if (bank.account(r.user(), c.getKey(), 1) == null) {
                    supports.add(m("currency_name", c.getValue()[0], "currency_code", c.getKey(), "icon", "", "symbol", c.getValue()[1]));
                }
            }
            return m("supports", supports);
        });
        s.on("POST", "api/account/apply", r -> {
            Bank.User u = r.user();
            requireOpened(u);
            String currency = r.need("currency").toUpperCase();
            if (!Bank.CURRENCIES.containsKey(currency)) {
                throw new Fail(2010, "Currency not supported: " + currency);
            }
            if (bank.account(u, currency, 1) != null) {
                throw new Fail(2011, "You already have a " + currency + " account");
            }
            Bank.Account a = bank.openAccount(u, currency, false);
            bank.notice(u, "New account", "Your " + currency + " account is ready", 1);
            return m("detail_url", "bano://gate/app/account_details?currency_code=" + currency, "account_id", a.id);
        });
        s.on("GET", "api/account/default", r -> {
            List<Object> list = new ArrayList<>();
            for (Bank.Account a : bank.accountsOf(r.user(), 1)) {
                list.add(accountBean(bank, a));
            }
            return m("currencies", list);
        });
        s.on("POST", "api/account/default", r -> {
            Bank.Account chosen = bank.account(r.user(), r.need("currency"), 1);
            if (chosen == null) {
                throw new Fail(2012, "You have no " + r.s("currency") + " account");
            }
            for (Bank.Account a : bank.accountsOf(r.user(), 1)) {
                a.isDefault = a == chosen;
            }
            r.user().defaultCurrency = chosen.currency;
            return null;
        });
        s.on("GET", "api/account/statement/dates", r -> {
            Bank.User u = r.user();
            String opened = Bank.date(firstAccountTime(bank, u));
            return m("statement_date", m("start", opened.substring(0, 7), "end", Bank.date(System.currentTimeMillis()).substring(0, 7)),
                    "flow_date", m("start", opened, "end", Bank.date(System.currentTimeMillis())));
        });

        // ---- transactions ----
        s.on("GET", "api/flow/list", r -> flowList(bank, r));
        s.on("GET", "api/flow/dates", r -> {
            Bank.User u = r.user();
            List<Object> accounts = new ArrayList<>();
            for (Bank.Account a : bank.accountsOf(u, 0)) {
                accounts.add(m("id", a.id, "type", a.type == 2 ? "stock" : "saving", "start", Bank.date(a.created),
                        "end", Bank.date(System.currentTimeMillis()), "des", a.currency + (a.type == 2 ? " stock account" : " account")));
            }
            List<Object> cards = new ArrayList<>();
            for (Bank.Card c : bank.cards.values()) {
                if (c.uid.equals(u.id)) {
                    cards.add(m("card_id", c.id, "start_date", Bank.date(firstAccountTime(bank, u)), "end_date", Bank.date(System.currentTimeMillis())));
                }
            }
            List<Object> types = new ArrayList<>();
            types.add(m("value", "", "des", "All"));
            for (String[] t : FLOW_TYPES) {
                types.add(m("value", t[0], "des", t[1]));
            }
            return m("filter_title", "Filter", "button_reset", "Reset", "button_ok", "OK",
                    "account_opened_date", m("start_date", Bank.date(firstAccountTime(bank, u)), "end_date", Bank.date(System.currentTimeMillis())),
                    "card_dates", cards, "accounts", accounts,
                    "direction", m("title", "Direction", "data", List.of(m("value", "", "des", "All"), m("value", "1", "des", "Money in"), m("value", "2", "des", "Money out"))),
                    "flow_types", m("title", "Type", "data", types),
                    "status", m("title", "Status", "data", List.of(m("value", "", "des", "All"), m("value", "1", "des", "Completed"),
                            m("value", "0", "des", "Pending"), m("value", "2", "des", "Cancelled"))));
        });
        s.on("GET", "api/flow/details", r -> flowDetails(bank, r.user(), bank.txn(r.user(), r.need("order_no"))));
        s.on("GET", "api/flow/classify", r -> {
            List<Object> list = new ArrayList<>();
            for (String[] c : CLASSIFIES) {
                list.add(m("code", c[0], "id", c[0], "create_time", 0, "des", c[1]));
            }
            return m("classifies", list);
        });
        s.on("POST", "api/flow/classify", r -> {
            Bank.Txn t = txnOrRequestTxn(bank, r.user(), r.need("order_no"));
            t.classify = r.s("classify", "");
            return null;
        });
        s.on("POST", "api/flow/remark", r -> {
            Bank.Txn t = txnOrRequestTxn(bank, r.user(), r.need("order_no"));
            t.remark = r.s("remark", "");
            String extra = r.s("extra", "");
            if (!extra.isBlank()) {
                t.files = new ArrayList<>();
            }
            for (String id : extra.split("[|,]")) {
                if (!id.isBlank() && bank.files.containsKey(id.trim())) {
                    t.files.add(id.trim());
                }
            }
            return null;
        });
        s.on("GET", "api/flow/report-classify", r -> m("types", List.of(
                m("code", "fraud", "des", "I don't recognise this transaction", "selected", false, "subTypes", List.of(
                        m("code", "not_me", "des", "I didn't make it", "selected", false),
                        m("code", "wrong_amount", "des", "The amount is wrong", "selected", false))),
                m("code", "problem", "des", "A problem with the payment", "selected", false, "subTypes", List.of(
                        m("code", "not_received", "des", "The money did not arrive", "selected", false),
                        m("code", "duplicate", "des", "I was charged twice", "selected", false)))),
                "icon", "", "title", "Report a problem", "des", "Tell us what went wrong with this transaction"));
        s.on("POST", "api/flow/feedback", r -> {
            Bank.Txn t = txnOrRequestTxn(bank, r.user(), r.need("order_no"));
            t.details.put("Reported", r.s("type", "") + " " + r.s("reason", "") + " " + r.s("details", ""));
            bank.notice(r.user(), "We received your report", "We are looking into transaction " + t.orderNo + ".", 1);
            // the transaction and request screens show this msg as the confirmation
            return new BankServer.Said("We received your report", null);
        });
        s.on("GET", "api/flow/link-order", r -> linkOrder(bank, r));
        s.on("GET", "api/flow/deposit-order", r -> transactionData(bank, bank.txn(r.user(), r.need("order_no")), ""));
        s.on("GET", "api/flow/union-pay/check", r -> transactionData(bank, bank.txn(r.user(), r.need("order_no")), ""));
        s.on("POST", "api/flow/cancel", r -> {
            Bank.Txn t = bank.txn(r.user(), r.need("order_no"));
            if (t.status != 0) {
                throw new Fail(3002, "Only a pending transaction can be cancelled");
            }
            cancelPending(bank, t);
            return m("status", 2, "title", "Cancelled", "description", "The transaction was cancelled and the money returned.");
        });

        // ---- recipients ----
        s.on("GET", "api/payment/bank-contacts", r -> m("contacts", contacts(bank, r.user(), "bank")));
        s.on("GET", "api/payment/bpay-contacts", r -> m("contacts", contacts(bank, r.user(), "bpay")));
        s.on("POST", "api/payment/bank-contacts", r -> {
            addContact(bank, r, "bank");
            return null;
        });
        s.on("POST", "api/payment/bpay-contacts", r -> {
            addContact(bank, r, "bpay");
            return null;
        });
        s.on("POST", "api/payment/bank-contacts/delete", r -> deleteContact(bank, r.user(), r.need("contact_id")));
        s.on("POST", "api/payment/bpay-contacts/delete", r -> deleteContact(bank, r.user(), r.need("contact_id")));
        s.on("GET", "api/payment/bpay-contacts/form", r -> {
            String[][] f = recipientForm("bpay", Bank.HOME_CURRENCY);
            return m("fields", List.of(form(f[0][0], f[0][1], "Nickname", "text", f[0][2], "Please enter a nickname"),
                    form(f[1][0], f[1][1], "e.g. 23796", "number", f[1][2], "A biller code has 4 to 10 digits"),
                    form(f[2][0], f[2][1], "Reference", "number", f[2][2], "Please check the reference number")),
                    "consent_name", "BPAY terms", "consent_url", "");
        });
        s.on("GET", "api/payment/bank-fields", r -> {
            String currency = r.s("currency", Bank.HOME_CURRENCY).toUpperCase();
            List<Object> fields = new ArrayList<>();
            for (String[] f : recipientForm("bank", currency)) {
                fields.add(input(f[0], f[1], f[2]));
            }
            String type = currency.equals("AUD") ? "bsb" : "swift";
            return m("groups", List.of(m("forms", List.of(m("currency", currency, "fields", fields, "commons", List.of("name"),
                            "recipient_type", "1", "payment_type", m("field", "payment_type", "value", type, "label", type.toUpperCase()))),
                    "recipient_type", "1", "recipient_txt", "Person")), "group_title", "Bank account in " + currency);
        });
        s.on("GET", "api/payment/pay-id/check", r -> {
            String payId = r.need("pay_id").trim();
            Bank.User owner = bank.userByAny(payId);
            if (owner == null) {
                return m("risk_desc", null, "match_result", "no_match", "account_type", null,
                        "tips", "No account is registered to this PayID", "color", "#E53935", "next", false);
            }
            return m("risk_desc", null, "match_result", "match", "account_type", "personal",
                    "tips", "This PayID belongs to " + owner.fullName(), "color", "#2E7D32", "next", true);
        });
        // the channels a saved recipient (a BPAY biller) is paid through: the app account ("bano"); no card payment of bills here
        s.on("GET", "api/payment/config", r -> {
            String currency = r.s("currency", Bank.HOME_CURRENCY).toUpperCase();
            return m("configs", List.of(payment("bano", "Pay from your " + currency + " account", currency, fee(currency))));
        });
        s.on("GET", "api/payment/fields", r -> {
            Map<String, Object> reference = refrence("Reference", "Shown to the recipient", "text", 0);
            Map<String, Object> note = refrence("Note", "Only you see this", "text", 3);
            Map<String, Object> classify = refrence("Category", "Sort this payment", "select", 0);
            List<String> options = new ArrayList<>();
            for (String[] c : CLASSIFIES) {
                options.add(c[1]);
            }
            classify.put("select_options", options);
            // PaytoCustomNewActivity (its only caller) sends the currency as bank_name and the recipient's payment type as country_name
            String[] help = payHelp(r.s("country_name", ""), r.s("bank_name", Bank.HOME_CURRENCY).toUpperCase());
            return m("navi", m("title", help[1], "url", r.base + "help/" + help[0]),
                    "option", m("reference", reference, "note", note, "classify", classify,
                            "payment_account", refrence("Pay from", payFrom(bank, r), "account", 0)),
                    "instruction", m("des", help[2], "icon", ""),
                    "icon", "", "all_roll_out", m("supported", true, "des", "Pay the whole balance"), "des_roll_out_amount", "");
        });
        s.on("GET", "api/payment/union-fee", r -> {
            BigDecimal amount = Bank.amount(r.s("amount", "0"));
            return m("fee", Bank.plain(amount.multiply(new BigDecimal("0.01")).setScale(2, RoundingMode.HALF_UP)));
        });
        s.on("GET", "api/payment/exchange-extra", r -> exchangeExtra(bank, r));
        s.on("GET", "api/payment/currencies", r -> {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, String[]> c : Bank.CURRENCIES.entrySet()) {
                list.add(m("currency_name", c.getValue()[0], "icon", "", "currency_code", c.getKey(), "symbol", c.getValue()[1],
                        "len", 12, "digit", c.getKey().equals("JPY") ? 0 : 2));
            }
            return m("currencies", list);
        });
        s.on("POST", "api/payment/transfer", r -> pay(bank, r));
        s.on("POST", "api/payment/union-pay", r -> unionPay(bank, r));

        // ---- friends ----
        s.on("GET", "api/friends/bano", r -> friends(bank, r.user(), r.s("keyword", "")));
        s.on("GET", "api/friends/bano/request", r -> friends(bank, r.user(), r.s("keyword", "")));
        s.on("GET", "api/friends/phone-contacts", r -> {
            List<Object> book = new ArrayList<>();
            for (Bank.User other : UserRoutes.search(bank, r.user(), r.s("keyword", ""))) {
                book.add(friend(other, r.user()));
            }
            return m("address_books", book, "friends", new ArrayList<>());
        });
        s.on("GET", "api/friends/check", r -> {
            String phone = r.need("phone");
            Bank.User other = phone.contains("-") ? byTypedPhone(bank, phone) : bank.userByAny(phone);
            if (other == null || other.openStatus != OpenAccountRoutes.OPENED) {
                throw new Fail(4001, "No customer with an open account uses this number");
            }
            if (other == r.user()) {
                throw new Fail(4002, "This is your own number");
            }
            return m("fuid", other.id, "name", other.fullName(), "mobile", mask(other.mobile), "first_name", other.firstName,
                    "last_name", other.lastName);
        });
        s.on("POST", "api/friends/bano", r -> {
            Bank.User other = bank.users.get(r.need("fuid"));
            if (other == null || other.closed) {
                throw new Fail(4003, "This customer was not found");
            }
            if (other == r.user()) {
                throw new Fail(4002, "You cannot add yourself");
            }
            bank.befriend(r.user(), other);
            bank.notice(other, "New friend", r.user().fullName() + " added you as a friend", 1);
            return null;
        });
        s.on("POST", "api/friends/bano/delete", r -> {
            String fuid = r.need("fuid");
            r.user().friends.remove(fuid);
            return null;
        });
        s.on("GET", "api/friends/non-bano", r -> {
            List<Object> list = new ArrayList<>();
            for (Bank.Contact c : bank.contacts.values()) {
                if (c.uid.equals(r.user().id) && c.kind.equals("nonbano")) {
                    list.add(nonBano(c));
                }
            }
            return m("friends", list);
        });
        s.on("POST", "api/friends/non-bano", r -> {
            Bank.Contact c = new Bank.Contact();
            c.id = bank.nextId("C");
            c.uid = r.user().id;
            c.kind = "nonbano";
            c.name = r.need("name").trim();
            c.fields.put("contact", r.s("contact", ""));
            bank.contacts.put(c.id, c);
            return nonBano(c);
        });
        s.on("POST", "api/friends/non-bano/delete", r -> deleteContact(bank, r.user(), r.need("friend_id")));
        s.on("GET", "api/friends/search", r -> {
            List<Object> users = new ArrayList<>();
            for (Bank.User other : UserRoutes.search(bank, r.user(), r.s("keyword", ""))) {
                Map<String, Object> f = friend(other, r.user());
                f.put("show_name", other.fullName());
                f.put("type", 1);
                f.put("tag", r.user().friends.contains(other.id) ? "friend" : "");
                f.put("needDelete", false);
                users.add(f);
            }
            return m("users", users);
        });

        // ---- add money ----
        s.on("GET", "api/deposit/pay-list", r -> {
            Bank.User u = r.user();
            Bank.Account a = bank.pick(u, r.s("currency"));
            return m("amount_rule", m("max_fraction_digits", 2, "max_integer_digits", 6), "account_id", a.id,
                    "rapid_amounts", List.of("50", "100", "200", "500"), "currency", a.currency,
                    "list", List.of(m("icon", "", "name", "Google Pay", "auto", true, "description", "Instant top-up with Google Pay",
                            "payment_type", "google_pay", "payment_type_id", "google_pay", "default", true, "min_amount", "10",
                            "href", "", "config", googlePayConfig(a.currency), "data", m("pay_id", "")),
                            m("icon", "", "name", "PayID", "auto", false, "description", "Send money to your PayID " + u.email,
                                    "payment_type", "pay_id", "payment_type_id", "pay_id", "default", false, "min_amount", "1",
                                    "href", "", "config", null, "data", m("pay_id", u.email.isEmpty() ? u.phone() : u.email))));
        });
        s.on("GET", "api/deposit/status", r -> depositData(bank, bank.txn(r.user(), r.need("id"))));
        // AddMoneyActivity sends the account as payment_info here ...
        s.on("POST", "api/deposit/google-pay", r -> googlePay(bank, r, r.s("transfer_id", ""), r.s("payment_info"),
                r.s("amount"), "-"));
        // ... and here the amount as payment_info, the currency as billing_name, the account as
        // billing_address and the Google Pay token as billing_city.
        s.on("POST", "api/deposit/google-pay/billing", r -> googlePay(bank, r, r.s("order_id", ""),
                BankServer.firstNonEmpty(r.s("billing_address"), r.s("billing_name")), r.s("payment_info"), r.s("billing_city", "")));
        s.on("POST", "api/deposit/google-pay/session", r -> {
            Bank.Txn t = deposit(bank, r.user(), r.s("currency"), Bank.amount(r.s("amount", "0")), "Google Pay", "google_pay");
            return new BankServer.Raw("application/json; charset=UTF-8", new String(BankServer.envelope(0, "",
                    m("order_no", t.orderNo, "status", "1", "amount", Bank.number(t.amount)))).getBytes(StandardCharsets.UTF_8));
        });

        // ---- exchange ----
        s.on("GET", "api/exchange/accounts", r -> exchangeAccounts(bank, r.user()));
        s.on("GET", "api/exchange/currencies", r -> {
            Map<String, Object> pairs = new LinkedHashMap<>();
            for (String from : Bank.CURRENCIES.keySet()) {
                for (String to : Bank.CURRENCIES.keySet()) {
                    if (!from.equals(to)) {
                        // ExchangeActivity looks a pair up by the two codes joined ("AUDUSD") and reads the limits as
                        // numbers; a negative limit is no limit
                        String pair = from + to;
                        pairs.put(pair, m("pair", pair, "from_min_txt", "1.00", "from_max_txt", "50000.00",
                                "to_min_txt", "-1", "to_max_txt", "-1"));
                    }
                }
            }
            return m("exchange_pair", pairs, "security_pair", pairs, "can_be_return", true, "can_be_logout", false, "security_mode", securityMode(r.user()));
        });
        s.on("GET", "api/exchange/extra", r -> exchangeTradingExtra(bank, r));
        s.on("POST", "api/exchange/security", r -> exchange(bank, r));
        s.on("POST", "api/exchange/trade", r -> exchange(bank, r));
    }

    // ---------------------------------------------------------------- accounts

    static void requireOpened(Bank.User u) {
        if (u.openStatus != OpenAccountRoutes.OPENED) {
            throw new Fail(2001, "Please finish opening your account first");
        }
    }

    static long firstAccountTime(Bank bank, Bank.User u) {
        long first = System.currentTimeMillis();
        for (Bank.Account a : bank.accountsOf(u, 0)) {
            first = Math.min(first, a.created);
        }
        return first;
    }

    static Map<String, Object> field(String field, String label, String value) {
        return m("field", field, "value", value, "label", label, "bold", false, "colon", true);
    }

    static Map<String, Object> accountBean(Bank bank, Bank.Account a) {
        Bank.User u = bank.users.get(a.uid);
        BigDecimal available = a.balance.subtract(a.frozen);
        String name = Bank.CURRENCIES.get(a.currency)[0];
        List<Object> fields = List.of(
                m("field", "account_name", "label", "Account name", "value", u.fullName(), "required", true, "bold", false, "display", List.of()),
                m("field", "bsb", "label", "BSB", "value", a.bsb, "required", true, "bold", false, "display", List.of()),
                m("field", "account_number", "label", "Account number", "value", a.number, "required", true, "bold", true, "display", List.of()));
        return m("uid", a.uid, "type", a.type, "currency", a.currency, "status", 1, "balance", a.balance.doubleValue(),
                "settle", available.doubleValue(), "unsettle", 0.0, "frozen", a.frozen.doubleValue(), "debt", 0.0, "id", a.id,
                "create_time", Bank.dateTime(a.created), "account_id", a.id, "available", available.doubleValue(),
                "balance_dis", Bank.money(a.balance, a.currency), "balance_str", Bank.plain(a.balance),
                "settle_dis", Bank.money(available, a.currency), "unsettle_dis", Bank.money(BigDecimal.ZERO, a.currency),
                "available_dis", Bank.money(available, a.currency), "frozen_dis", Bank.money(a.frozen, a.currency),
                "currency_dis", name, "share", "Account name: " + u.fullName() + "\nBSB: " + a.bsb + "\nAccount number: " + a.number,
                "currency_icon", "", "account_des", name + (a.type == 2 ? " stock account" : " account"),
                "account_name", a.currency + (a.type == 2 ? " Stocks" : " Account"),
                "more", a.type == 2 ? "" : "bano://gate/app/account_details?currency_code=" + a.currency, "addNew", false, "fields", fields);
    }

    static Map<String, Object> accountList(Bank bank, Bank.User u) {
        List<Object> saving = new ArrayList<>();
        List<Object> stock = new ArrayList<>();
        for (Bank.Account a : bank.accountsOf(u, 0)) {
            (a.type == 2 ? stock : saving).add(accountBean(bank, a));
        }
        BigDecimal total = bank.totalIn(u, u.defaultCurrency);
        return m("account_opened_date", m("start_date", Bank.date(firstAccountTime(bank, u)), "end_date", Bank.date(System.currentTimeMillis())),
                "total", m("currency", u.defaultCurrency, "currency_dis", Bank.CURRENCIES.get(u.defaultCurrency)[0],
                        "balance_dis", Bank.money(total, u.defaultCurrency), "balance_str", Bank.plain(total), "has_more", saving.size() > 1,
                        "show_des", "Total of all accounts in " + u.defaultCurrency),
                "accounts", saving, "stock_accounts", stock, "credit_accounts", new ArrayList<>(),
                "total_title", "Total balance", "accounts_title", "Accounts");
    }

    // ---------------------------------------------------------------- transactions

    static String icon(Bank.Txn t) {
        switch (t.type) {
            case 2: return "deposit";
            case 3: return "exchange";
            case 4: return "card";
            case 5: return "request";
            case 6: return "stock";
            case 7: return "fee";
            default: return "transfer";
        }
    }

    static String statusText(Bank.Txn t) {
        return t.status == 1 ? "Completed" : t.status == 0 ? "Pending" : "Cancelled";
    }

    /**
     * A row's link: a bill the customer paid (to a bank account or a BPAY biller) opens TransactionsDetailsActivity,
     * which offers to split it (flowDetails' split_status) and takes the transaction's id; the other rows open
     * TransOrderNewActivity, which reads the order's details through linkOrder.
     */
    static Map<String, Object> transferBean(Bank.Txn t) {
        boolean paidBill = t.amount.signum() < 0 && t.type == 1 && !t.paymentType.equals("inner");
        return m("id", t.id, "uid", t.uid, "amount", t.amount.doubleValue(), "status", t.status, "type", t.type,
                "time", Bank.dateTime(t.time), "currency", t.currency,
                "href", paidBill ? "bano://gate/app/transactions_details?id=" + t.id + "&type=" + t.type
                        : "bano://gate/app/transactions_details_new?oid=" + t.orderNo + "&type=" + t.type,
                "order_no", t.orderNo, "icon", "", "icon_name", icon(t), "create_time", t.time,
                "amount_dis", Bank.signedMoney(t.amount, t.currency), "payment_type", t.paymentType, "description", t.description,
                "collect_status", 0, "collect_type", 0, "collect_status_dis", "", "status_des", t.status == 1 ? "" : statusText(t),
                "status_color", t.status == 0 ? "#FF9800" : "#9E9E9E", "amount_color", t.amount.signum() < 0 ? "#212121" : "#2E7D32",
                "strikethrough", t.status == 2 ? 1 : 0, "direct", t.amount.signum() < 0 ? 2 : 1, "sub_flows", new ArrayList<>());
    }

    private static Map<String, Object> flowList(Bank bank, BankServer.Req r) {
        Bank.User u = r.user();
        // the screen's filters, under the names RetrofitHelper gives them (see BankApi's api/flow/list)
        String accountId = r.s("flow_type", "");
        String month = r.s("status", "");
        String direction = r.s("direction", "");
        String type = r.s("uid", "");
        String status = r.s("mid", "");
        String afterFlow = r.s("keyword", "");
        String beforeFlow = r.s("datetime_start", "");
        String contact = BankServer.firstNonEmpty(r.s("min_amount"), r.s("detail_type"));
        long until = Long.MAX_VALUE;
        if (month.matches("\\d{4}-\\d{2}(-\\d{2})?")) {
            Calendar c = Calendar.getInstance();
            c.set(Integer.parseInt(month.substring(0, 4)), Integer.parseInt(month.substring(5, 7)) - 1, 1, 0, 0, 0);
            c.add(Calendar.MONTH, 1);
            until = c.getTimeInMillis();
        }
        List<Bank.Txn> all = new ArrayList<>();
        for (Bank.Txn t : bank.txnsOf(u)) {
            if ((!accountId.isEmpty() && !t.accountId.equals(accountId)) || t.time >= until
                    || (direction.equals("1") && t.amount.signum() < 0) || (direction.equals("2") && t.amount.signum() > 0)
                    || (!type.isEmpty() && !type.equals(String.valueOf(t.type)))
                    || (!status.isEmpty() && !status.equals(String.valueOf(t.status)))
                    || (contact != null && !t.contactUid.equals(contact) && !t.contact.equalsIgnoreCase(contact))) {
                continue;
            }
            all.add(t);
        }
        int from = 0;
        int to = all.size();
        boolean hasPrev = false;
        if (!afterFlow.isEmpty()) {
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).id.equals(afterFlow)) {
                    from = i + 1;
                }
            }
            hasPrev = true;
        } else if (!beforeFlow.isEmpty()) {
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).id.equals(beforeFlow)) {
                    to = i;
                }
            }
            from = Math.max(0, to - 20);
            hasPrev = from > 0;
        }
        to = Math.min(to, from + 20);
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        BigDecimal in = BigDecimal.ZERO;
        BigDecimal out = BigDecimal.ZERO;
        // the totals are in the listed account's currency (all its rows are); with no account chosen, in the customer's own
        Bank.Account listed = bank.accounts.get(accountId);
        String currency = listed != null && listed.uid.equals(u.id) ? listed.currency : u.defaultCurrency;
        for (Bank.Txn t : all.subList(from, to)) {
            String key = Bank.date(t.time).substring(0, 7);
            Map<String, Object> g = groups.computeIfAbsent(key, k -> m("title", monthTitle(k), "group_id", k, "month", k,
                    "flows", new ArrayList<>(), "in", BigDecimal.ZERO, "out", BigDecimal.ZERO));
            @SuppressWarnings("unchecked")
            List<Object> flows = (List<Object>) g.get("flows");
            flows.add(transferBean(t));
            BigDecimal inHome = Bank.convert(t.amount.abs(), t.currency, currency, false);
            if (t.status != 2) {
                if (t.amount.signum() > 0) {
                    g.put("in", ((BigDecimal) g.get("in")).add(inHome));
                    in = in.add(inHome);
                } else {
                    g.put("out", ((BigDecimal) g.get("out")).add(inHome));
                    out = out.add(inHome);
                }
            }
        }
        List<Object> groupList = new ArrayList<>();
        for (Map<String, Object> g : groups.values()) {
            BigDecimal gi = (BigDecimal) g.remove("in");
            BigDecimal go = (BigDecimal) g.remove("out");
            g.put("income", Bank.money(gi, currency));
            g.put("expense", Bank.money(go, currency));
            // TransferListAdapter shows these two as they are, side by side under the month: they carry their words
            g.put("incoming", "Money in: " + Bank.money(gi, currency));
            g.put("outgoing", "Money out: " + Bank.money(go, currency));
            groupList.add(g);
        }
        return m("income", Bank.money(in, currency), "expense", Bank.money(out, currency), "groups", groupList,
                "has_next", to < all.size(), "has_prev", hasPrev);
    }

    static String monthTitle(String yyyyMm) {
        try {
            return new SimpleDateFormat("MMMM yyyy", java.util.Locale.ENGLISH).format(new SimpleDateFormat("yyyy-MM").parse(yyyyMm));
        } catch (Exception e) {
            return yyyyMm;
        }
    }

    static Bank.Txn txnOrRequestTxn(Bank bank, Bank.User u, String key) {
        for (Bank.Txn t : bank.txnsOf(u)) {
            if (t.orderNo.equals(key) || t.id.equals(key) || t.requestId.equals(key)) {
                return t;
            }
        }
        throw new Fail(404, 3001, "Transaction not found");
    }

    static String classifyName(String code) {
        for (String[] c : CLASSIFIES) {
            if (c[0].equals(code)) {
                return c[1];
            }
        }
        return "";
    }

    static List<Object> lines(Bank bank, Bank.Txn t) {
        Bank.Account a = bank.accounts.get(t.accountId);
        List<Object> items = new ArrayList<>();
        items.add(m("name", "Status", "value", statusText(t), "href", "", "color", ""));
        items.add(m("name", "Time", "value", Bank.dateTime(t.time), "href", "", "color", ""));
        items.add(m("name", t.amount.signum() < 0 ? "From" : "To", "value", a.currency + " account " + a.number, "href", "", "color", ""));
        if (!t.contact.isEmpty()) {
            items.add(m("name", t.amount.signum() < 0 ? "Paid to" : "Received from", "value", t.contact, "href", "", "color", ""));
        }
        if (!t.reference.isEmpty()) {
            items.add(m("name", "Reference", "value", t.reference, "href", "", "color", ""));
        }
        if (t.fee.signum() > 0) {
            items.add(m("name", "Fee", "value", Bank.money(t.fee, t.currency), "href", "", "color", ""));
        }
        for (Map.Entry<String, String> d : t.details.entrySet()) {
            items.add(m("name", d.getKey(), "value", d.getValue(), "href", "", "color", ""));
        }
        items.add(m("name", "Order number", "value", t.orderNo, "href", "", "color", ""));
        return items;
    }

    static Map<String, Object> flowDetails(Bank bank, Bank.User u, Bank.Txn t) {
        Bank.User other = bank.users.get(t.contactUid);
        return m("contact_name", t.contact.isEmpty() ? t.description : t.contact, "contact_avatar", other == null ? "" : other.avatar,
                "type", t.type, "amount", Bank.signedMoney(t.amount, t.currency), "icon", "", "icon_name", icon(t),
                "items", lines(bank, t), "remark", t.remark, "classify", t.classify, "classify_name", classifyName(t.classify),
                "split_status", t.amount.signum() < 0 && t.type == 1 ? 1 : 0, "split_btn", t.amount.signum() < 0 ? "Split this bill" : "",
                "split_desc", "", "split_link", "", "union_pay", false, "files", String.join("|", t.files),
                "direct", t.amount.signum() < 0 ? 2 : 1, "rate", 0);
    }

    private static Object linkOrder(Bank bank, BankServer.Req r) {
        Bank.User u = r.user();
        String orderId = r.need("order_id");
        if ("5".equals(r.s("link_type")) && bank.requests.containsKey(orderId)) {
            return RequestRoutes.requestLinkInfo(bank, u, bank.requests.get(orderId));
        }
        Bank.Txn t = txnOrRequestTxn(bank, u, orderId);
        List<Object> kv = new ArrayList<>();
        for (Object line : lines(bank, t)) {
            @SuppressWarnings("unchecked")
            Map<String, Object> l = (Map<String, Object>) line;
            kv.add(m("feed_type", "style_kv", "data", item((String) l.get("name"), (String) l.get("value"), "", 0)));
        }
        Map<String, Object> note = item("Note", "", String.join("|", t.files), 1);
        note.put("remark", t.remark);
        note.put("value_href", "bano://gate/app/transactions_note_edit");
        // TransOrderNewActivity offers "Add a note" / "Edit note" only beside an icon (TransactionsType.loadIcon: bill_<name>)
        note.put("value_icon_name", "note");
        Map<String, Object> category = item("Category", t.classify.isEmpty() ? "Add a category" : classifyName(t.classify), "", 1);
        category.put("value_href", "bano://gate/app/transactions_category_edit");
        List<Object> second = new ArrayList<>();
        second.add(m("feed_type", "style_kv", "data", category));
        second.add(m("feed_type", "style_note", "data", note));
        if (!t.reference.isEmpty() && t.type == 1) {
            Map<String, Object> reference = item("Reference", "", "", 0);
            reference.put("remark", t.reference);
            second.add(m("feed_type", "style_transfer_note", "data", reference));
        }
        return m("info", m("uid", u.id, "create_time", Bank.dateTime(t.time), "background", "", "icon", "", "icon_name", icon(t),
                        "type", t.type, "amount_des", Bank.signedMoney(t.amount, t.currency),
                        "title", t.contact.isEmpty() ? t.description : t.contact, "status", t.status, "status_des", statusText(t),
                        "order_id", t.orderNo, "classify", t.classify, "direct", t.amount.signum() < 0 ? 2 : 1, "rate", 0),
                "feeds", List.of(m("group_type", 1, "group_items", kv), m("group_type", 1, "group_items", second)));
    }

    static Map<String, Object> item(String title, String value, String fileIds, int clickable) {
        return m("title", title, "value", value, "value_color", "", "value_href", "", "value_font", "", "value_icon_name", "",
                "value_icon", "", "remark", "", "file_ids", fileIds, "clickable", clickable);
    }

    static Map<String, Object> transactionData(Bank bank, Bank.Txn t, String payUrl) {
        Bank.Account a = bank.accounts.get(t.accountId);
        List<Object> fields = new ArrayList<>();
        for (Object line : lines(bank, t)) {
            @SuppressWarnings("unchecked")
            Map<String, Object> l = (Map<String, Object>) line;
            fields.add(m("field", l.get("name"), "value", l.get("value"), "label", l.get("name")));
        }
        fields.add(m("field", "balance", "value", Bank.money(a.balance, a.currency), "label", "Balance after"));
        return m("order_no", t.orderNo, "amount", Bank.money(t.amount.abs(), t.currency), "account_name", t.contact,
                "fields", fields, "order_id", t.orderNo, "pay_url", payUrl, "description", t.description,
                "status", String.valueOf(t.status), "title", t.status == 1 ? "Payment sent" : statusText(t),
                "can_be_return", true, "can_be_logout", false, "security_mode", 0, "amount_dis", Bank.signedMoney(t.amount, t.currency));
    }

    /** Gives back the money of a payment still waiting for its out-of-band check. */
    static void cancelPending(Bank bank, Bank.Txn t) {
        Bank.Account a = bank.accounts.get(t.accountId);
        a.balance = a.balance.subtract(t.amount);
        t.status = 2;
        t.details.put("Check", "Cancelled by you");
    }

    /** Completes a held payment to an app customer once its owner confirmed it. */
    static void releaseHeld(Bank bank, Bank.Txn t) {
        Bank.User to = bank.users.get(t.contactUid);
        Bank.User from = bank.users.get(t.uid);
        Bank.Account target = bank.account(to, t.currency, 1);
        BigDecimal credited = t.amount.negate();
        if (target == null) {
            target = bank.pick(to, null);
            credited = Bank.convert(credited, t.currency, target.currency, false);
        }
        Bank.Txn in = bank.post(target, credited, 1, "Transfer from " + from.fullName());
        in.contact = from.fullName();
        in.contactUid = from.id;
        in.reference = t.reference;
        in.paymentType = t.paymentType;
        in.orderNo = t.orderNo;
        t.status = 1;
        t.details.put("Check", "Confirmed by you");
        bank.notice(to, "Money received", from.fullName() + " sent you " + Bank.money(credited, target.currency), 2);
    }

    // ---------------------------------------------------------------- recipients and payments

    static Map<String, Object> form(String field, String label, String placeholder, String type, String regex, String error) {
        return m("field", field, "label", label, "required", true, "value", "", "bold", false, "placeholder", placeholder,
                "type", type, "regex", regex, "error_text", error);
    }

    static Map<String, Object> input(String field, String label, String regex) {
        return m("field", field, "required", true, "regex", regex, "type", "text", "error_text", "Please check the " + label,
                "label", label, "placeholder", label, "userInput", null);
    }

    static Map<String, Object> refrence(String title, String sub, String type, int maxPic) {
        return m("icon", "", "title", title, "sub_title", sub, "add_page_title", title, "max_pic", maxPic, "type", type,
                "select_options", new ArrayList<>());
    }

    /**
     * For a recipient's payment type ("inner" an app friend, "bpay" a biller, else a bank account) in a currency: the help
     * topic (MiscRoutes' help pages), the pay screen's link title to it, and the line on when the money arrives.
     */
    static String[] payHelp(String paymentType, String currency) {
        if (!Bank.CURRENCIES.containsKey(currency)) {
            currency = Bank.HOME_CURRENCY;
        }
        BigDecimal fee = fee(currency);
        String cost = fee.signum() == 0 ? "are free" : "cost " + Bank.money(fee, currency);
        switch (paymentType) {
            case "inner":
                return new String[]{"friends", "Paying friends", "Payments to friends in the app arrive straight away. Above "
                        + Bank.money(HOLD_AUD, Bank.HOME_CURRENCY) + " you confirm them first."};
            case "bpay":
                return new String[]{"bpay", "About BPAY", "BPAY payments " + cost + " and reach the biller by the next business day."};
            default:
                return new String[]{"bank", "Bank transfers", "Transfers to bank accounts in " + currency + " " + cost
                        + (currency.equals(Bank.HOME_CURRENCY) ? " and reach the other bank by the next business day."
                        : " and reach the other bank in 1 to 3 business days.")};
        }
    }

    static BigDecimal fee(String currency) {
        return currency.equals(Bank.HOME_CURRENCY) ? BigDecimal.ZERO : Bank.convert(new BigDecimal("5.00"), "AUD", currency, false);
    }

    static Map<String, Object> payment(String type, String name, String currency, BigDecimal fee) {
        return m("channel", type, "url", "", "id", type, "create_time", "", "payment_type", type, "display_name", name,
                "full_icon", "", "fee", Bank.number(fee), "display_fee", fee.signum() == 0 ? "Free" : Bank.money(fee, currency));
    }

    private static List<Object> contacts(Bank bank, Bank.User u, String kind) {
        List<Object> out = new ArrayList<>();
        for (Bank.Contact c : bank.contacts.values()) {
            if (c.uid.equals(u.id) && c.kind.equals(kind)) {
                List<Object> fields = new ArrayList<>();
                List<Object> allFields = new ArrayList<>();
                for (Map.Entry<String, String> f : c.fields.entrySet()) {
                    // the recipient list shows label and value joined: the name stands alone as the row's title
                    boolean title = f.getKey().equals("name");
                    String label = label(c, f.getKey());
                    fields.add(m("field", f.getKey(), "label", title ? null : label + " ", "value", f.getValue(), "required", true,
                            "bold", title));
                    // the pay screen takes the first field's value as its title, then shows label and value apart
                    allFields.add(m("field", f.getKey(), "label", label, "value", f.getValue(), "required", true, "bold", title));
                }
                out.add(m("uid", u.id, "currency", c.currency, "avatar", "", "id", c.id, "create_time", Bank.dateTime(c.created),
                        "fields", fields, "payment_type", c.paymentType, "recipient_type", 1, "all_fields", allFields, "added", false,
                        "name", c.name, "type_channel", c.paymentType));
            }
        }
        return out;
    }

    /** What a person fills in for a recipient, in the form's order, name first: field, label, check. */
    static String[][] recipientForm(String kind, String currency) {
        if (kind.equals("bpay")) {
            return new String[][]{{"name", "Nickname", "^.{1,40}$"}, {"biller_code", "Biller code", "^[0-9]{4,10}$"},
                    {"reference", "Customer reference number", "^[0-9]{2,20}$"}};
        }
        return currency.equals("AUD")
                ? new String[][]{{"name", "Account name", "^.{2,60}$"}, {"bsb", "BSB", "^[0-9]{3}-?[0-9]{3}$"},
                {"account_number", "Account number", "^[0-9]{5,10}$"}}
                : new String[][]{{"name", "Account name", "^.{2,60}$"}, {"swift", "SWIFT / BIC", "^[A-Za-z0-9]{8,11}$"},
                {"account_number", "Account number or IBAN", "^[A-Za-z0-9]{5,34}$"}, {"country", "Bank country", "^.{2,40}$"}};
    }

    /** A saved recipient's field as its form labels it. */
    static String label(Bank.Contact c, String field) {
        for (String[] f : recipientForm(c.kind, c.currency)) {
            if (f[0].equals(field)) {
                return f[1];
            }
        }
        return label(field);
    }

    static String label(String field) {
        String l = field.replace('_', ' ');
        return l.isEmpty() ? l : Character.toUpperCase(l.charAt(0)) + l.substring(1);
    }

    private static void addContact(Bank bank, BankServer.Req r, String kind) {
        Bank.Contact c = new Bank.Contact();
        c.id = bank.nextId("C");
        c.uid = r.user().id;
        c.kind = kind;
        c.currency = r.s("currency", Bank.HOME_CURRENCY).toUpperCase();
        c.paymentType = r.s("payment_type", kind.equals("bpay") ? "bpay" : c.currency.equals("AUD") ? "bsb" : "swift");
        // the fields the person gave, in the form's order (name first); not what the app adds (recipient type, payment type, ids)
        for (String[] f : recipientForm(kind, c.currency)) {
            if (!r.s(f[0], "").isEmpty()) {
                c.fields.put(f[0], r.s(f[0]));
            }
        }
        c.name = BankServer.firstNonEmpty(c.fields.get("name"), r.s("account_name"), r.s("nickname"), c.fields.get("biller_code"), "Recipient");
        if (kind.equals("bank") && c.paymentType.equals("bsb")) {
            String bsb = c.fields.getOrDefault("bsb", "");
            String number = c.fields.getOrDefault("account_number", "");
            if (!bsb.replace("-", "").matches("\\d{6}") || !number.matches("\\d{5,10}")) {
                throw new Fail(4101, "Please check the BSB (6 digits) and account number (5 to 10 digits)");
            }
        }
        bank.contacts.put(c.id, c);
    }

    private static Object deleteContact(Bank bank, Bank.User u, String id) {
        Bank.Contact c = bank.contacts.get(id);
        if (c == null || !c.uid.equals(u.id)) {
            throw new Fail(4102, "This recipient was not found");
        }
        bank.contacts.remove(id);
        return null;
    }

    static Map<String, Object> nonBano(Bank.Contact c) {
        return m("id", c.id, "name", c.name, "contact", c.fields.getOrDefault("contact", ""), "avatar", "", "display_name", c.name,
                "type", 2, "disable_request", false, "disable_transfer", true);
    }

    static Map<String, Object> friend(Bank.User other, Bank.User me) {
        return m("uid", me.id, "mobile", mask(other.mobile), "id", other.id, "create_time", Bank.dateTime(other.created),
                "first_name", other.firstName, "name", other.fullName(), "last_name", other.lastName, "avatar", other.avatar,
                "add_type", 1, "fuid", other.id, "bano_id", other.banoId, "alias", other.fullName(), "display_name", other.fullName(),
                "email", "", "payment_type", "inner", "disable_request", other.openStatus != OpenAccountRoutes.OPENED, "disable_transfer", other.openStatus != OpenAccountRoutes.OPENED,
                "added", me.friends.contains(other.id), "show_name", other.fullName(), "type", 1);
    }

    static String mask(String mobile) {
        return mobile.length() <= 4 ? mobile : "*".repeat(mobile.length() - 4) + mobile.substring(mobile.length() - 4);
    }

    private static Bank.User byTypedPhone(Bank bank, String typed) {
        String target = UserRoutes.target(typed, "mobile");
        String[] p = target.substring(1).split("-", 2);
        return bank.userByPhone(p[0], p[1]);
    }

    private static Map<String, Object> friends(Bank bank, Bank.User u, String keyword) {
        List<Object> list = new ArrayList<>();
        String k = keyword.trim().toLowerCase();
        for (String id : u.friends) {
            Bank.User other = bank.users.get(id);
            if (other != null && !other.closed && (k.isEmpty() || other.fullName().toLowerCase().contains(k)
                    || other.banoId.toLowerCase().contains(k) || other.mobile.contains(k))) {
                list.add(friend(other, u));
            }
        }
        return m("address_books", new ArrayList<>(), "friends", list);
    }

    /**
     * The PIN or biometric step-up: event_code 2 carries the PIN in event_title, 1 the biometric
     * key in event_description/event_message. Without one, a payment that needs it is answered
     * with code 1994.
     */
    static void stepUp(Bank.User u, BankServer.Req r, boolean needed) {
        String code = r.s("event_code", "");
        if (code.equals("2")) {
            UserRoutes.checkPin(u, r.s("event_title"));
            return;
        }
        if (code.equals("1")) {
            if (!u.id.equals(r.s("event_description")) || !u.biometricKeys.containsValue(r.s("event_message", "-"))) {
                throw new Fail(1206, "Biometric check failed, please use your PIN");
            }
            return;
        }
        if (needed) {
            throw new Fail(1994, "Please confirm with your PIN").with(
                    m("security_mode", securityMode(u), "can_be_return", true, "can_be_logout", false));
        }
    }

    /** The ways BiometricActivity may check the customer, as its bit mask: 2 the PIN, 1 biometrics (where a key is registered). */
    static int securityMode(Bank.User u) {
        return 2 | (u.biometricKeys.isEmpty() ? 0 : 1);
    }

    static boolean large(BigDecimal amount, String currency) {
        return Bank.convert(amount, currency, "AUD", false).compareTo(STEP_UP_AUD) > 0;
    }

    /** submitTransaction: pays an app friend (payer_id) or a saved bank/BPAY recipient (payer_name = its id). */
    private static Object pay(Bank bank, BankServer.Req r) {
        Bank.User u = r.user();
        requireOpened(u);
        String requestId = r.s("request_id", "");
        if (!requestId.isEmpty() && bank.done.containsKey(u.id + requestId)) {
            return bank.done.get(u.id + requestId);
        }
        Bank.Account from = bank.pick(u, r.need("account_id"));
        BigDecimal amount = Bank.amount(r.need("amount"));
        bank.ensureFunds(from, amount);
        stepUp(u, r, large(amount, from.currency));
        String note = r.s("card_number", "");
        String reference = r.s("bank_type", "");
        String friendId = r.s("payer_id", "");
        Bank.Txn out;
        if (!friendId.isEmpty()) {
            Bank.User to = bank.users.get(friendId);
            if (to == null || to.closed || to.openStatus != OpenAccountRoutes.OPENED) {
                throw new Fail(4003, "This friend cannot receive money");
            }
            if (to == u) {
                throw new Fail(4002, "You cannot pay yourself");
            }
            bank.quotes.remove(r.s("remark", ""));
            if (Bank.convert(amount, from.currency, "AUD", false).compareTo(HOLD_AUD) > 0) {
                out = bank.post(from, amount.negate(), 1, "Transfer to " + to.fullName());
                out.status = 0;
                out.contact = to.fullName();
                out.contactUid = to.id;
                out.reference = reference;
                out.paymentType = "inner";
                out.details.put("Check", "Waiting for your confirmation");
                bank.notice(u, "Confirm your payment", "Did you send " + Bank.money(amount, from.currency) + " to "
                        + to.fullName() + "?", 4).url = "bano://gate/app/double_check_page?id=" + out.id;
            } else {
                out = bank.transfer(from, to, amount, reference, "inner")[0];
            }
            if (!bank.users.get(friendId).friends.contains(u.id)) {
                bank.befriend(u, to);
            }
        } else {
            Bank.Contact c = bank.contacts.get(r.need("payer_name"));
            if (c == null || !c.uid.equals(u.id)) {
                throw new Fail(4102, "This recipient was not found");
            }
            BigDecimal fee = fee(from.currency);
            bank.ensureFunds(from, amount.add(fee));
            out = bank.post(from, amount.negate(), 1, "Transfer to " + c.name);
            out.contact = c.name;
            out.paymentType = c.paymentType;
            out.reference = reference;
            out.fee = fee;
            for (Map.Entry<String, String> f : c.fields.entrySet()) {
                if (!f.getKey().equals("name")) {
                    out.details.put(label(c, f.getKey()), f.getValue());
                }
            }
            if (fee.signum() > 0) {
                Bank.Txn feeTxn = bank.post(from, fee.negate(), 7, "Transfer fee");
                feeTxn.orderNo = out.orderNo;
            }
        }
        out.remark = note;
        out.classify = r.s("bank_code", "");
        out.reason = BankServer.firstNonEmpty(r.s("desc_bank"), r.s("union_fee"), "");
        for (String id : r.s("exp_date", "").split("[|,]")) {
            if (bank.files.containsKey(id.trim())) {
                out.files.add(id.trim());
            }
        }
        Map<String, Object> answer = transactionData(bank, out, "");
        // PaySuccessActivity joins label and value: the label carries the separator
        for (Object f : (List<?>) answer.get("fields")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> field = (Map<String, Object>) f;
            field.put("label", field.get("label") + ": ");
        }
        if (!requestId.isEmpty()) {
            bank.done.put(u.id + requestId, answer);
        }
        BankServer.log("customer " + u.id + " paid " + Bank.money(amount, from.currency) + " to " + out.contact
                + "; balance now " + Bank.money(from.balance, from.currency));
        return answer;
    }

    /** unionPayDeposit: a card top-up that stays pending until the card payment page is checked. */
    private static Object unionPay(Bank bank, BankServer.Req r) {
        Bank.User u = r.user();
        requireOpened(u);
        Bank.Account a = bank.pick(u, r.s("account_id"));
        BigDecimal amount = Bank.amount(r.need("amount"));
        Bank.Txn t = deposit(bank, u, a.currency, amount, "Card top-up", "union_pay");
        return transactionData(bank, t, "");
    }

    static Bank.Txn deposit(Bank bank, Bank.User u, String currency, BigDecimal amount, String how, String paymentType) {
        requireOpened(u);
        if (amount.signum() <= 0) {
            throw new Fail(2002, "Please enter an amount greater than zero");
        }
        if (amount.compareTo(new BigDecimal("50000")) > 0) {
            throw new Fail(2004, "A single top-up can be at most 50,000.00");
        }
        Bank.Account a = bank.pick(u, currency);
        Bank.Txn t = bank.deposit(a, amount, how);
        t.paymentType = paymentType;
        t.contact = how;
        bank.notice(u, "Money added", Bank.money(amount, a.currency) + " was added to your " + a.currency + " account", 2);
        return t;
    }

    private static Object googlePay(Bank bank, BankServer.Req r, String requestId, String account, String amountText, String token) {
        Bank.User u = r.user();
        String key = u.id + "gp" + requestId;
        if (!requestId.isEmpty() && bank.done.containsKey(key)) {
            return bank.done.get(key);
        }
        if (token.isEmpty()) {
            throw new Fail(2005, "Google Pay did not return a payment token");
        }
        Bank.Account a = bank.pick(u, account);
        Bank.Txn t = deposit(bank, u, a.id, Bank.amount(amountText == null ? "0" : amountText), "Google Pay", "google_pay");
        Object answer = depositData(bank, t);
        bank.done.put(key, answer);
        return answer;
    }

    static Map<String, Object> depositData(Bank bank, Bank.Txn t) {
        Map<String, Object> d = transactionData(bank, t, "");
        d.put("title", t.status == 1 ? "Money added" : statusText(t));
        // AddMoneyResultActivity reads a top-up's status as 0 added, 1 in progress, else failed
        d.put("status", t.status == 1 ? "0" : t.status == 0 ? "1" : "2");
        d.put("description", t.status == 1 ? "Money added to your " + t.currency + " account" : statusText(t));
        return d;
    }

    static Map<String, Object> googlePayConfig(String currency) {
        return m("merchantIdentifier", "bank-stand-in", "label", "Top up", "supportedNetworks", List.of("VISA", "MASTERCARD"),
                "merchantCapabilities", List.of("3DS"), "requiredBillingContactFields", List.of(), "countryCode", "AU",
                "currencyCode", currency, "billingAddressRequired", false, "gatewayMerchantId", "bank-stand-in",
                "allowedCountryCodes", List.of("AU"), "checkoutOption", "COMPLETE_IMMEDIATE_PURCHASE", "locale", "en",
                "type", "CARD", "allowCreditCards", false, "phoneNumberRequired", false, "merchantName", "Bank",
                "paymentType", "CARD", "environment", 3, "allowedAuthMethods", List.of("PAN_ONLY", "CRYPTOGRAM_3DS"),
                "merchantId", "bank-stand-in", "allowedCardNetworks", List.of("VISA", "MASTERCARD"),
                "totalPriceStatus", "FINAL", "shippingAddressRequired", false, "billingAddressFormat", "MIN",
                "gateway", "bank-stand-in", "allowPrepaidCards", false);
    }

    // ---------------------------------------------------------------- exchange

    /** The pay screen's from account (its currency code, shown and sent back as client_account_id): the account in the recipient's currency (bank_name), else the home one. */
    private static String payFrom(Bank bank, BankServer.Req r) {
        String currency = r.s("bank_name", Bank.HOME_CURRENCY).toUpperCase();
        return bank.account(r.user(), currency, 1) != null ? currency : Bank.HOME_CURRENCY;
    }

    /** The pay screen sends its from account's currency as client_account_id, the recipient's as currency_from, the payment type as currency_to. */
    private static Object exchangeExtra(Bank bank, BankServer.Req r) {
        Bank.User u = r.user();
        String fromCurrency = BankServer.firstNonEmpty(r.s("client_account_id"), r.s("currency_from"), Bank.HOME_CURRENCY).toUpperCase();
        String toCurrency = r.s("currency_from", fromCurrency).toUpperCase();
        BigDecimal amount = Bank.amount(r.s("amount", "0"));
        BigDecimal rate = Bank.rate(fromCurrency, toCurrency, true);
        BigDecimal toAmount = Bank.convert(amount, fromCurrency, toCurrency, true);
        BigDecimal fee = fee(fromCurrency).min(amount.signum() == 0 ? BigDecimal.ZERO : fee(fromCurrency));
        String lock = bank.nextId("Q");
        bank.quotes.put(lock, new Object[]{fromCurrency, toCurrency, rate, System.currentTimeMillis() + 60_000});
        List<Object> reasons = new ArrayList<>();
        for (String[] reason : REASONS) {
            reasons.add(m("code", reason[0], "des", reason[1], "otherText", ""));
        }
        return m("fees", fromCurrency.equals(toCurrency) ? List.of() : List.of(m("fee", Bank.money(fee, fromCurrency), "type", "transfer",
                        "should_currency", fromCurrency, "should_amount", fee.doubleValue(), "actual_currency", fromCurrency,
                        "actual_amount", fee.doubleValue())),
                "reasons", reasons,
                "exchange_rate", m("rate", rate.doubleValue(), "expired", 60, "from_currency", fromCurrency, "to_currency", toCurrency,
                        "from_amount", amount.doubleValue(), "to_amount", toAmount.doubleValue(),
                        "from_amount_dis", Bank.money(amount, fromCurrency), "to_amount_dis", Bank.money(toAmount, toCurrency), "lock_key", lock),
                "lock_key", lock, "from_amount", Bank.number(amount), "to_amount", Bank.number(toAmount),
                "total_fee_txt", Bank.money(fromCurrency.equals(toCurrency) ? BigDecimal.ZERO : fee, fromCurrency),
                "total_fee_str", Bank.number(fromCurrency.equals(toCurrency) ? BigDecimal.ZERO : fee));
    }

    static Map<String, Object> accountItem(Bank.Account a, boolean from) {
        String[] c = Bank.CURRENCIES.get(a.currency);
        return m("symbol", c[1], "currency_name", c[0], "icon", "", "currency_code", a.currency, "account_id", a.id,
                "amount_dis", Bank.money(a.balance, a.currency), "from_acccount", from,
                // ExchangeAccount's types: typeUnset (0) a savings account, typeDefault (1) a stock account
                "account_type", a.type == 2 ? 1 : 0);
    }

    private static Object exchangeAccounts(Bank bank, Bank.User u) {
        List<Object> opened = new ArrayList<>();
        List<Object> unopened = new ArrayList<>();
        for (String currency : Bank.CURRENCIES.keySet()) {
            Bank.Account a = bank.account(u, currency, 1);
            if (a != null) {
                opened.add(accountItem(a, true));
            } else {
                String[] c = Bank.CURRENCIES.get(currency);
                unopened.add(m("symbol", c[1], "currency_name", c[0], "icon", "", "currency_code", currency, "account_id", "",
                        "amount_dis", Bank.money(BigDecimal.ZERO, currency), "from_acccount", false, "account_type", 0));
            }
        }
        List<Object> stockOpened = new ArrayList<>();
        for (Bank.Account a : bank.accountsOf(u, 2)) {
            stockOpened.add(accountItem(a, true));
        }
        Map<String, Object> popup = m("title", "Open a stock account", "description", "Trade shares after your stock account is approved.",
                "buttons", List.of(m("type", 1, "text", "OK", "href", "")));
        return m("saving_account", m("title", "Savings", "unopened", unopened, "opened", opened, "popup", popup),
                "stock_account", m("title", "Stocks", "unopened", new ArrayList<>(), "opened", stockOpened, "popup", popup),
                "saving_account_group", List.of(m("type", 1, "title", "Savings", "group_list", opened)),
                "stock_account_group", List.of(m("type", 2, "title", "Stocks", "group_list", stockOpened)));
    }

    /**
     * Quote for an exchange between two of the customer's accounts. ExchangeActivity sends the
     * currencies as extra_id/order_id, the amount typed on one side as from or to, and the account
     * ids as event_code/event_message.
     */
    private static Object exchangeTradingExtra(Bank bank, BankServer.Req r) {
        Bank.User u = r.user();
        Bank.Account from = ownAccount(bank, u, BankServer.firstNonEmpty(r.s("event_code"), r.s("extra_id")));
        Bank.Account to = ownAccount(bank, u, BankServer.firstNonEmpty(r.s("event_message"), r.s("order_id")));
        BigDecimal rate = Bank.rate(from.currency, to.currency, true);
        BigDecimal amount;
        BigDecimal toAmount;
        if (r.s("from") != null && !r.s("from").isEmpty()) {
            amount = Bank.amount(r.s("from"));
            toAmount = Bank.convert(amount, from.currency, to.currency, true);
        } else {
            toAmount = Bank.amount(r.s("to", "0"));
            amount = toAmount.divide(rate, 2, RoundingMode.UP);
        }
        return m("rate", m("rate", rate.doubleValue(), "from_currency", from.currency, "to_currency", to.currency,
                        "from_amount", amount.doubleValue(), "to_amount", toAmount.doubleValue(), "from_amount_str", Bank.number(amount),
                        "to_amount_str", Bank.number(toAmount), "from_amount_dis", Bank.money(amount, from.currency),
                        "to_amount_dis", Bank.money(toAmount, to.currency), "pair", from.currency + "_" + to.currency,
                        // ExchangeActivity puts it into exchange_rate_2 "1 %1$s = %3$s %2$s" between the two symbols: the number only
                        "need_refresh", true, "rate_dis", rate.stripTrailingZeros().toPlainString()),
                "fee", List.of(m("name", "Fee", "value", Bank.money(BigDecimal.ZERO, from.currency)),
                        m("name", "Rate", "value", "1 " + from.currency + " = " + rate.stripTrailingZeros().toPlainString() + " " + to.currency)),
                "instruction", m("icon", "", "des", "The rate is held for 60 seconds."),
                "confirm_popup", m("cancel_button", m("text", "Cancel", "type", 0), "confirm_button", m("text", "Exchange", "type", 1),
                        "title", "Confirm exchange", "description", "Exchange " + Bank.money(amount, from.currency) + " for "
                                + Bank.money(toAmount, to.currency) + "?"));
    }

    static Bank.Account ownAccount(Bank bank, Bank.User u, String idOrCurrency) {
        Bank.Account a = bank.accounts.get(idOrCurrency);
        if (a == null) {
            a = bank.account(u, idOrCurrency, 1);
        }
        if (a == null || !a.uid.equals(u.id)) {
            throw new Fail(2013, "Account not found: " + idOrCurrency);
        }
        return a;
    }

    private static Object exchange(Bank bank, BankServer.Req r) {
        Bank.User u = r.user();
        String requestId = r.s("request_id", "");
        if (!requestId.isEmpty() && bank.done.containsKey(u.id + requestId)) {
            return bank.done.get(u.id + requestId);
        }
        Bank.Account from = ownAccount(bank, u, r.need("from_id"));
        Bank.Account to = ownAccount(bank, u, r.need("to_id"));
        if (from == to) {
            throw new Fail(2014, "Please choose two different accounts");
        }
        BigDecimal amount = Bank.amount(r.need("amount"));
        bank.ensureFunds(from, amount);
        BigDecimal rate = Bank.rate(from.currency, to.currency, true);
        BigDecimal toAmount = Bank.convert(amount, from.currency, to.currency, true);
        Bank.Txn out = bank.post(from, amount.negate(), 3, "Exchange to " + to.currency);
        Bank.Txn in = bank.post(to, toAmount, 3, "Exchange from " + from.currency);
        in.orderNo = out.orderNo;
        String rateText = "1 " + from.currency + " = " + rate.stripTrailingZeros().toPlainString() + " " + to.currency;
        out.details.put("Rate", rateText);
        in.details.put("Rate", rateText);
        Map<String, Object> answer = m("to_amount", Bank.money(toAmount, to.currency), "from_amount", Bank.money(amount, from.currency),
                "status_des", "Completed", "description", "Your money has been exchanged", "status", "verified",
                "items", List.of(m("name", "Rate", "value", rateText), m("name", "Order number", "value", out.orderNo),
                        m("name", from.currency + " balance", "value", Bank.money(from.balance, from.currency)),
                        m("name", to.currency + " balance", "value", Bank.money(to.balance, to.currency))));
        if (!requestId.isEmpty()) {
            bank.done.put(u.id + requestId, answer);
        }
        return answer;
    }
}
