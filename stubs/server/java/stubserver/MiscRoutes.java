/*
 * Stand-in bank server: the app's settings and home screen, notices and popups, agreements,
 * feedback, the inbox, pushes and push receipts, out-of-band checks, uploaded files and statements
 * (a PDF written from the month's transactions), and, answered plainly like stored files, the
 * service health check, line pings, statistics beacons and the mini apps' manifest and bundles.
 */
package stubserver;

import static stubserver.BankServer.Fail;
import static stubserver.BankServer.m;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class MiscRoutes {

    private MiscRoutes() {
    }

    static void register(BankServer s) {
        Bank bank = s.bank;
        s.open("GET", "api/app/config", r -> config(r));
        s.on("GET", "api/user/config", r -> config(r));
        s.open("GET", "api/app/countries", r -> {
            List<Object> all = new ArrayList<>();
            List<Object> common = new ArrayList<>();
            for (String[] c : COUNTRIES) {
                Map<String, Object> country = country(c);
                all.add(country);
                if (c[4].equals("1")) {
                    common.add(country(c));
                }
            }
            return m("countries", all, "common", common);
        });
        s.open("GET", "api/app/countries/default", r -> country(COUNTRIES[0]));
        s.open("GET", "api/app/languages", r -> m("languages", List.of(m("code", "en", "des", "English"),
                m("code", "zh", "des", "简体中文"), m("code", "zh_HK", "des", "繁體中文"))));
        s.open("GET", "api/app/update", r -> {
            String version = localInfo(r, "av");
            String[] latest = s.appRelease;
            if (version.isEmpty() || compareVersions(version, latest[0]) >= 0) {
                return null;
            }
            return m("app", 1, "version", latest[0], "md5", "", "title", "A new version is available",
                    "description", latest[2], "id", "v" + latest[0],
                    "create_time", System.currentTimeMillis() / 1000, "disabled", 0, "device_type", 3, "download_way", 1,
                    "force_level", Integer.parseInt(latest[1]), "official_url", r.base + "app/download", "android_app_stores", stores());
        });
        s.open("GET", "api/app/announcement", r -> bank.announcement == null ? null : m("id", bank.announcement[0], "type", "notice",
                "title", bank.announcement[1], "content", bank.announcement[2], "closed", Integer.parseInt(bank.announcement[3])));
        s.on("GET", "api/app/home", r -> home(bank, r.user()));
        s.on("GET", "api/app/welcome-popup", r -> r.user().welcomeSeen ? null
                : m("content", "Your digital bank in your pocket: pay friends, split bills and exchange at fair rates.",
                "title", "Welcome, " + r.user().fullName()));
        s.on("POST", "api/app/welcome-popup/close", r -> {
            r.user().welcomeSeen = true;
            return null;
        });
        s.open("GET", "api/app/popup", r -> null);
        s.on("POST", "api/app/popup/close", r -> {
            r.user().closedTips.add("popup:" + r.s("id", ""));
            return null;
        });
        s.on("POST", "api/app/tips/close", r -> {
            r.user().closedTips.add(r.s("state", ""));
            return null;
        });
        s.on("POST", "api/app/ad/close", r -> {
            r.user().closedTips.add("ad:" + r.s("ad_id", ""));
            return null;
        });
        s.on("POST", "api/app/ad/vote", r -> {
            String ad = r.need("ad_id");
            if (!r.user().votes.remove(ad)) {
                r.user().votes.add(ad);
            }
            return null;
        });
        s.open("GET", "api/app/resource", r -> {
            Bank.User u = r.user;
            List<Object> items = new ArrayList<>();
            items.add(m("language", "en", "title", "Stocks", "content", "Buy and sell shares from your stock account.",
                    "button", "Open", "area", "investment", "location", 1, "url", "", "images", "", "type", 1,
                    "voted", u != null && u.votes.contains("crypto"), "id", "crypto", "href", "bano://gate/app/stockhomeactivity",
                    "img_type", 0, "open_show", 1));
            return m("tabs", List.of(
                    m("code", "stock_opening", "des", "Stocks", "data", new ArrayList<>(), "href", "", "type", "native"),
                    m("code", "discover", "des", "Discover", "data", List.of(m("feed_type", "list", "data", items)), "href", "", "type", "native")));
        });
        s.open("GET", "api/app/agreement", r -> {
            String type = r.s("type", "terms");
            Bank.User u = r.user;
            boolean agreed = u != null && "2".equals(u.agreements.get(type));
            return m("type", type, "path", "", "version", "2", "agreed", agreed,
                    "agreement", "<html><body><h3>" + type.toUpperCase() + " terms</h3><p>Version 2. By continuing you agree that payments "
                            + "you make are final once confirmed.</p></body></html>");
        });
        s.on("POST", "api/app/agreement", r -> {
            r.user().agreements.put(r.need("type"), r.s("version", ""));
            return null;
        });
        s.on("POST", "api/app/feedback", r -> {
            String content = r.s("content", "").trim();
            if (content.isEmpty()) {
                throw new Fail(7001, "Please tell us what happened");
            }
            r.user().messages.add(new String[]{"feedback", content, r.s("contact", ""), r.s("files", "")});
            bank.notice(r.user(), "Thank you for your feedback", "We read every message. Ref " + bank.sequenceNumber(), 1);
            BankServer.log("feedback from " + r.user().id + ": " + content);
            return null;
        });
        s.on("POST", "api/app/complaint", r -> {
            String content = r.s("content", "").trim();
            if (content.isEmpty()) {
                throw new Fail(7001, "Please describe your complaint");
            }
            long ref = bank.sequenceNumber();
            r.user().messages.add(new String[]{"complaint", content, "", r.s("files", "")});
            bank.notice(r.user(), "Complaint received", "Your complaint " + ref + " will be answered within 5 business days.", 1);
            BankServer.log("complaint " + ref + " from " + r.user().id + ": " + content);
            return null;
        });

        // ---- inbox ----
        s.on("GET", "api/inbox/list", r -> {
            Bank.User u = r.user();
            return m("notices", page(notices(bank, r.user()), r.s("last", ""), r.i("page_size", 50)));
        });
        s.on("GET", "api/inbox/groups", r -> {
            Map<Integer, Map<String, Object>> groups = new java.util.TreeMap<>();
            for (Bank.Notice n : notices(bank, r.user())) {
                Map<String, Object> g = groups.get(n.type);
                if (g == null) {
                    g = m("title", TYPES[Math.min(n.type, TYPES.length - 1)], "content", n.content, "image", "", "uid", n.uid,
                            "type", n.type, "location", 0, "read", 1, "reference", n.id, "time", Bank.dateTime(n.time),
                            "unread_num", "0", "create_time", Bank.dateTime(n.time));
                    groups.put(n.type, g);
                }
                if (!n.read) {
                    g.put("read", 0);
                    g.put("unread_num", String.valueOf(Integer.parseInt((String) g.get("unread_num")) + 1));
                }
            }
            return m("notices", new ArrayList<>(groups.values()));
        });
        s.on("GET", "api/inbox/items", r -> {
            String type = r.s("type", "");
            List<Bank.Notice> mine = new ArrayList<>();
            for (Bank.Notice n : notices(bank, r.user())) {
                if (type.isEmpty() || type.equals(String.valueOf(n.type))) {
                    mine.add(n);
                }
            }
            return m("notices", page(mine, r.s("last", ""), r.i("page_size", 50)));
        });
        s.on("GET", "api/inbox/unread", r -> {
            int unread = 0;
            for (Bank.Notice n : notices(bank, r.user())) {
                if (!n.read) {
                    unread++;
                }
            }
            return m("unread_num", String.valueOf(unread));
        });
        s.on("POST", "api/inbox/read", r -> {
            mine(bank, r.user(), r.need("notice_id")).read = true;
            return null;
        });
        s.on("POST", "api/inbox/read-all", r -> {
            for (Bank.Notice n : notices(bank, r.user())) {
                n.read = true;
            }
            return null;
        });
        s.on("POST", "api/push/read", r -> {
            for (Bank.Notice n : notices(bank, r.user())) {
                if (n.id.equals(r.s("message_id", ""))) {
                    n.read = true;
                }
            }
            return null;
        });

        // ---- out-of-band check of a held payment ----
        s.on("GET", "api/oob/details", r -> {
            Bank.Txn t = held(bank, r.user(), r.need("id"));
            List<Object> options = t.status == 0
                    ? List.of(m("text", "Yes, it was me", "clickable", true, "action", "approve"),
                    m("text", "No, cancel it", "clickable", true, "action", "reject"))
                    : List.of(m("text", t.status == 1 ? "Approved" : "Cancelled", "clickable", false, "action", ""));
            return m("detail", m("id", t.id, "title", "Did you make this payment?", "time", Bank.dateTime(t.time),
                    "content", "<p>" + Bank.money(t.amount.abs(), t.currency) + " to <b>" + t.contact + "</b></p>", "options", options));
        });
        s.on("POST", "api/oob/submit", r -> {
            Bank.Txn t = held(bank, r.user(), r.need("id"));
            if (t.status != 0) {
                throw new Fail(7002, "This payment was already answered");
            }
            if ("approve".equals(r.s("action"))) {
                MoneyRoutes.releaseHeld(bank, t);
            } else if ("reject".equals(r.s("action"))) {
                MoneyRoutes.cancelPending(bank, t);
            } else {
                throw new Fail(7003, "Unknown answer");
            }
            return null;
        });

        // ---- files ----
        s.fetchable("GET", "api/file", false, r -> raw(file(bank, r.need("file_id"))));
        s.fetchable("GET", "api/v1/download/{id}", true, r -> raw(file(bank, r.vars.get("id"))));
        s.fetchable("GET", "api/download/request/{id}", true, r -> raw(file(bank, r.vars.get("id"))));
        s.on("POST", "api/file/upload", r -> m("file_id", String.join("|", store(bank, r))));
        s.on("POST", "api/file/upload/multi", r -> m("file_id", String.join("|", store(bank, r))));
        s.on("POST", "api/cdn/upload", r -> {
            List<Object> urls = new ArrayList<>();
            for (String id : store(bank, r)) {
                urls.add(m("relative", "api/file?file_id=" + id, "absolute", r.base + "api/file?file_id=" + id));
            }
            return m("urls", urls);
        });
        s.on("GET", "api/v1/statement/{account}/{month}", r -> statement(bank, r.user(), r.vars.get("account"), r.vars.get("month")));

        // ---- service health, line pings, statistics, mini apps ----
        s.fetchable("POST", "bano_service/health", true, r -> json(BankServer.envelope(0, "", health(s.downtime))));
        s.fetchable("GET", "api/ping", true, r -> new BankServer.Raw("text/plain", String.valueOf(System.currentTimeMillis())
                .getBytes(StandardCharsets.UTF_8)));
        s.fetchable("GET", "page.gif", true, r -> {
            s.beacons.add(new java.util.LinkedHashMap<>(r.query));
            return new BankServer.Raw("image/gif", java.util.Base64.getDecoder().decode("R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7"));
        });
        s.fetchable("GET", "miniapps/manifest.4.json", true, r -> json(BankServer.GSON.toJson(manifest(s))
                .getBytes(StandardCharsets.UTF_8)));
        s.fetchable("GET", "miniapps/{key}/{file}", true, r -> bundle(s, r.vars.get("key"), r.vars.get("file")));
        // ---- pages the app opens in its web screen or the browser ----
        s.fetchable("GET", "help", true, r -> help(null));
        s.fetchable("GET", "help/{topic}", true, r -> help(r.vars.get("topic")));
        // not "download": the DNS stand-in answers every path that begins with "/d" (BankServer.start)
        s.fetchable("GET", "app/download", true, r -> download(s));
        s.publishMiniApp("budget", "Budget", "1.0.0", "");
        s.publishMiniApp("budget", "Budget", "1.1.0", "1.0.0");
    }

    /** The app stores the update offer names, each with the package of its store app. */
    private static List<Object> stores() {
        return List.of(m("name", "Google Play", "package_name", "com.android.vending"), m("name", "AppGallery", "package_name", "com.huawei.appmarket"));
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static BankServer.Raw page(String title, String body) {
        return new BankServer.Raw("text/html; charset=UTF-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + html(title) + "</title></head>"
                + "<body><h1>" + html(title) + "</h1>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /** The bank's download page, which the update offer's "Update manually" opens: the newest release and where to get it. */
    private static BankServer.Raw download(BankServer s) {
        String[] latest = s.appRelease;
        StringBuilder body = new StringBuilder("<p>Version " + html(latest[0]) + "</p><p>" + html(latest[2]) + "</p><h2>Install it from</h2><ul>");
        for (Object store : stores()) {
            body.append("<li>").append(html((String) ((Map<?, ?>) store).get("name"))).append("</li>");
        }
        return page("Download the app", body.append("</ul>").toString());
    }

    /**
     * Help and FAQ (Settings' "problem" link), written from what the bank does: topic -> title and answer. The pay screens
     * link to one topic (help/friends, help/bank, help/bpay); help alone shows them all.
     */
    private static BankServer.Raw help(String topic) {
        Map<String, String[]> topics = new java.util.LinkedHashMap<>();
        for (String type : new String[]{"inner", "bsb", "bpay"}) {
            String[] h = MoneyRoutes.payHelp(type, Bank.HOME_CURRENCY);
            topics.put(h[0], new String[]{h[1], h[2]});
        }
        StringBuilder fees = new StringBuilder();
        for (String currency : Bank.CURRENCIES.keySet()) {
            if (!currency.equals(Bank.HOME_CURRENCY)) {
                fees.append(fees.length() == 0 ? "" : ", ").append(currency).append(" ").append(Bank.money(MoneyRoutes.fee(currency), currency));
            }
        }
        topics.get("bank")[1] += " Transfers in other currencies cost " + fees + ".";
        topics.put("exchange", new String[]{"Exchanging money", "You can hold and exchange " + String.join(", ", Bank.CURRENCIES.keySet())
                + ". The rate you get is the market rate less " + Bank.EXCHANGE_SPREAD.movePointRight(2).stripTrailingZeros().toPlainString() + "%."});
        topics.put("limits", new String[]{"Limits and checks", "Payments above " + Bank.money(MoneyRoutes.STEP_UP_AUD, Bank.HOME_CURRENCY)
                + " ask for your PIN; payments to friends above " + Bank.money(MoneyRoutes.HOLD_AUD, Bank.HOME_CURRENCY) + " wait until you confirm them."});
        if (topic != null && !topics.containsKey(topic)) {
            throw new Fail(404, 404, "No such help topic: " + topic);
        }
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String[]> t : topics.entrySet()) {
            if (topic == null || topic.equals(t.getKey())) {
                body.append("<h2 id=\"").append(t.getKey()).append("\">").append(html(t.getValue()[0])).append("</h2><p>")
                        .append(html(t.getValue()[1])).append("</p>");
            }
        }
        if (topic != null) {
            body.append("<p><a href=\"../help\">All help topics</a></p>");
        }
        return page("Help and FAQ", body.toString());
    }

    /** A service notice put up on the server (BankServer.announceDowntime). */
    static final class Downtime {
        private static final AtomicLong IDS = new AtomicLong(System.currentTimeMillis() / 1000);
        final long id = IDS.incrementAndGet();
        final int type;
        final String title;
        final String content;
        final boolean closable;

        Downtime(int type, String title, String content, boolean closable) {
            this.type = type;
            this.title = title;
            this.content = content;
            this.closable = closable;
        }
    }

    /** A mini app: its component name and versions ({version, lowest app version it needs}), oldest first. */
    static final class MiniApp {
        final String componentName;
        final List<String[]> versions = new CopyOnWriteArrayList<>();

        MiniApp(String componentName) {
            this.componentName = componentName;
        }
    }

    private static BankServer.Raw json(byte[] body) {
        return new BankServer.Raw("application/json; charset=UTF-8", body);
    }

    /** A SeverState: the notice put up, or type 0 (all well) when there is none. */
    private static Map<String, Object> health(Downtime d) {
        if (d == null) {
            return m("type", 0, "id", 0, "icon", "", "title", "", "content", "", "btn_title", "", "btn_url", "", "show_close", 1);
        }
        return m("type", d.type, "id", d.id, "icon", "", "title", d.title, "content", d.content,
                "btn_title", d.type == 1 ? "" : "Try again", "btn_url", "", "show_close", d.closable ? 1 : 0);
    }

    private static Map<String, Object> manifest(BankServer s) {
        List<Object> modules = new ArrayList<>();
        for (Map.Entry<String, MiniApp> e : s.miniApps.entrySet()) {
            List<String[]> v = e.getValue().versions;
            String[] latest = v.get(v.size() - 1);
            String[] prev = v.size() > 1 ? v.get(v.size() - 2) : latest;
            modules.add(m("module_key", e.getKey(), "module_state", 0, "module_value", m(
                    "prev", m("min_client_version_required", prev[1], "version", prev[0]),
                    "latest", m("min_client_version_required", latest[1], "version", latest[0]))));
        }
        return m("module_list", modules);
    }

    /** The zip of one published version ("1.1.0.android.zip"): its app.json and its JS bundle, index.js. */
    private static BankServer.Raw bundle(BankServer s, String key, String file) throws java.io.IOException {
        MiniApp app = s.miniApps.get(key);
        String version = file.endsWith(".android.zip") ? file.substring(0, file.length() - ".android.zip".length()) : "";
        boolean published = false;
        for (String[] v : app == null ? List.<String[]>of() : app.versions) {
            published |= v[0].equals(version);
        }
        if (!published) {
            throw new Fail(404, 404, "No such mini app bundle: " + key + "/" + file);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("app.json"));
            zip.write(BankServer.GSON.toJson(m("module_name", app.componentName, "open_style", "push", "version", version))
                    .getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("index.js"));
            zip.write(("AppRegistry.registerComponent('" + app.componentName + "', () => () => null); // " + key + " " + version + "\n")
                    .getBytes(StandardCharsets.UTF_8));
        }
        return new BankServer.Raw("application/zip", bytes.toByteArray());
    }

    /**
     * The push for a user's newest notice: the notice's own link, or for a notice without one a
     * pop-up of its text (push_dialog).
     */
    static String push(Bank bank, String phone) {
        String[] p = phone.replace("+", "").split("[- ]", 2);
        Bank.User u = bank.userByPhone(p[0], p[1]);
        if (u == null || notices(bank, u).isEmpty()) {
            return null;
        }
        Bank.Notice n = notices(bank, u).get(0);
        String href = !n.url.isEmpty() ? n.url : "bano://gate/app/push_dialog?title=" + encode(n.title) + "&msg=" + encode(n.content);
        return BankServer.GSON.toJson(m("id", "P" + n.id, "title", n.title, "content", n.content, "t", String.valueOf(n.type),
                "c", "", "h", href, "i", n.id, "n", "", "s", n.subType, "u", u.id));
    }

    private static String encode(String s) {
        return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }

    static final String[] TYPES = {"Messages", "Account", "Money received", "Requests", "Security checks"};

    /** The notices after the one with id last, grouped by day. */
    private static List<Object> page(List<Bank.Notice> mine, String last, int size) {
        int from = 0;
        for (int i = 0; i < mine.size(); i++) {
            if (mine.get(i).id.equals(last)) {
                from = i + 1;
            }
        }
        List<Object> groups = new ArrayList<>();
        Map<String, Object> group = null;
        for (Bank.Notice n : mine.subList(from, Math.min(mine.size(), from + size))) {
            String day = Bank.date(n.time);
            if (group == null || !group.get("date").equals(day)) {
                group = m("date", day, "notices", new ArrayList<>());
                groups.add(group);
            }
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) group.get("notices");
            list.add(notice(n));
        }
        return groups;
    }

    static String localInfo(BankServer.Req r, String key) {
        try {
            return com.google.gson.JsonParser.parseString(r.headers.getOrDefault("local-info", "{}")).getAsJsonObject().get(key).getAsString();
        } catch (RuntimeException e) {
            return "";
        }
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("[^0-9].*", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** country_code, name, dialing code, pinyin, common (1). */
    static final String[][] COUNTRIES = {{"AU", "Australia", "+61", "aodaliya", "1"}, {"NZ", "New Zealand", "+64", "xinxilan", "1"},
            {"HK", "Hong Kong", "+852", "xianggang", "1"}, {"CN", "China", "+86", "zhongguo", "1"}, {"SG", "Singapore", "+65", "xinjiapo", "0"},
            {"GB", "United Kingdom", "+44", "yingguo", "0"}, {"US", "United States", "+1", "meiguo", "0"}, {"CA", "Canada", "+1", "jianada", "0"}};

    static Map<String, Object> country(String[] c) {
        return m("country_code", c[0], "name", c[1], "en", c[1], "code", c[2], "pinyin", c[3].substring(0, 1).toUpperCase(),
                "idr", c[0], "pinyinall", c[3], "type", Integer.parseInt(c[4]));
    }

    private static Object config(BankServer.Req r) {
        return m("whites", List.of(r.headers.getOrDefault("host", "127.0.0.1")),
                "router", m("account_opening", "bano://gate/app/open_account", "account", "bano://gate/app/account_details",
                        "discovery", "", "additional", "bano://gate/app/additional_info", "investment", "bano://gate/app/stockhomeactivity",
                        "address", "", "problem", r.base + "help", "interest", "", "about_us", "",
                        "account_status", "bano://gate/app/open_account_submit_state_check", "deposit", "bano://gate/app/add_funds",
                        "close_url", "bano://gate/app/close_account_reason", "deposit_detail", "bano://gate/app/add_money_result",
                        "user_taxes", "", "feedback_launch", "bano://gate/app/feedback"),
                "agreement", m("privacy", "", "tos", ""),
                "lines", List.of(m("name", "Main", "domain", r.base.substring(0, r.base.length() - 1), "ping", r.base + "api/ping"),
                        m("name", "Backup", "domain", "http://localhost:" + r.base.replaceAll(".*:(\\d+)/$", "$1"),
                                "ping", "http://localhost:" + r.base.replaceAll(".*:(\\d+)/$", "$1") + "/api/ping")),
                "security_time", 300, "cdn_url", r.base.substring(0, r.base.length() - 1), "email_login", true);
    }

    private static Object home(Bank bank, Bank.User u) {
        List<Object> feeds = new ArrayList<>();
        if (u.openStatus != OpenAccountRoutes.OPENED && !u.closedTips.contains("kyc")) {
            feeds.add(m("feed_type", "tips", "feed_title", "", "show_more", null, "data", List.of(feed(m(
                    "tip_type", "kyc", "sub_type", "open_account", "closeable", true, "title",
                    u.openStatus == OpenAccountRoutes.FILLING ? "Open your account" : "Your application",
                    "description", u.openStatus == OpenAccountRoutes.FILLING ? "It takes about 5 minutes" : "See how it is going",
                    "href", u.openStatus == OpenAccountRoutes.FILLING ? "bano://gate/app/open_account" : "bano://gate/app/open_account_submit_state_check",
                    "code", "kyc")))));
        }
        List<Bank.Account> accounts = bank.accountsOf(u, 1);
        if (!accounts.isEmpty()) {
            Bank.Account main = bank.pick(u, u.defaultCurrency);
            BigDecimal total = bank.totalIn(u, main.currency);
            feeds.add(m("feed_type", "accounts", "feed_title", "Accounts", "show_more",
                    m("title", "All accounts", "href", "bano://gate/app/multi_account_choose", "color", ""),
                    "data", List.of(feed(m("uid", u.id, "currency", main.currency, "currency_dis", Bank.CURRENCIES.get(main.currency)[0],
                            "balance_dis", Bank.money(main.balance, main.currency), "balance_str", Bank.plain(main.balance),
                            "account_name", main.currency + " Account", "total_title", accounts.size() > 1
                                    ? "Total " + Bank.money(total, main.currency) : main.currency + " balance",
                            "credit_balance_dis", "", "credit_available", "", "id", main.id,
                            "href", "bano://gate/app/account_details?currency_code=" + main.currency)))));
            feeds.add(m("feed_type", "button", "feed_title", "", "show_more", null, "data", List.of(
                    feed(m("code", "add_money", "title", "Add money", "button_enabled", "Add money", "href", BankServer.GSON.toJson(m("app", "bano://gate/app/add_funds")), "clickable", 1)),
                    feed(m("code", "pay", "title", "Pay", "button_enabled", "Pay", "href", BankServer.GSON.toJson(m("app", "bano://gate/app/whotopay")), "clickable", 1)),
                    feed(m("code", "request", "title", "Request", "button_enabled", "Request", "href", BankServer.GSON.toJson(m("app", "bano://gate/app/request_search")), "clickable", 1)),
                    feed(m("code", "exchange", "title", "Exchange", "button_enabled", "Exchange", "href", BankServer.GSON.toJson(m("app", "bano://gate/app/exchange")), "clickable", 1)))));
        }
        List<Object> recent = new ArrayList<>();
        for (Bank.Txn t : bank.txnsOf(u)) {
            if (recent.size() == 5) {
                break;
            }
            Map<String, Object> b = MoneyRoutes.transferBean(t);
            recent.add(feed(m("id", t.id, "uid", u.id, "type", t.type, "status", t.status, "time", b.get("time"),
                    "description", t.description, "amount_dis", b.get("amount_dis"), "icon", "", "icon_name", b.get("icon_name"),
                    "status_des", b.get("status_des"), "status_color", b.get("status_color"), "amount_color", b.get("amount_color"),
                    "strikethrough", b.get("strikethrough"), "direct", b.get("direct"), "href", b.get("href"), "currency", t.currency)));
        }
        if (!recent.isEmpty()) {
            feeds.add(m("feed_type", "transactions", "feed_title", "Recent transactions",
                    "show_more", m("title", "See all", "href", "bano://gate/app/transaction_records", "color", ""), "data", recent));
        }
        List<Object> unread = new ArrayList<>();
        for (Bank.Notice n : notices(bank, u)) {
            if (!n.read && unread.size() < 3) {
                unread.add(feed(m("id", n.id, "uid", u.id, "title", n.title, "content", n.content, "type", n.type, "read", 0,
                        "sub_type", n.subType, "url", n.url, "href", n.url, "create_time", Bank.dateTime(n.time), "time", Bank.dateTime(n.time))));
            }
        }
        if (!unread.isEmpty()) {
            feeds.add(m("feed_type", "notifications", "feed_title", "Notifications",
                    "show_more", m("title", "Inbox", "href", "bano://gate/app/msg_center", "color", ""), "data", unread));
        }
        return m("feeds", feeds);
    }

    /** A FeedDetails with every field present, the given ones filled in. */
    private static Map<String, Object> feed(Map<String, Object> given) {
        Map<String, Object> f = m("tip_type", "", "uid", "", "closeable", false, "sub_type", "", "status", 0, "type", 0, "read", 0,
                "collect_status", 0, "collect_type", 0, "collect_status_dis", "", "url", "", "href", "", "code", "", "button_enabled", "",
                "title", "", "content", "", "id", "", "create_time", "", "full_name", "", "currency_dis", "", "balance_dis", "",
                "currency", "", "account_name", "", "balance_str", "", "credit_balance_dis", "", "credit_available", "", "total_title", "",
                "time", "", "description", "", "amount_dis", "", "images", "", "icon", "", "icon_name", "", "text", "", "status_des", "",
                "status_color", "", "amount_color", "", "strikethrough", 0, "direct", 0);
        f.putAll(given);
        return f;
    }

    static List<Bank.Notice> notices(Bank bank, Bank.User u) {
        List<Bank.Notice> out = new ArrayList<>();
        for (int i = bank.notices.size() - 1; i >= 0; i--) {
            if (bank.notices.get(i).uid.equals(u.id)) {
                out.add(bank.notices.get(i));
            }
        }
        return out;
    }

    private static Bank.Notice mine(Bank bank, Bank.User u, String id) {
        for (Bank.Notice n : notices(bank, u)) {
            if (n.id.equals(id)) {
                return n;
            }
        }
        throw new Fail(404, 7004, "Message not found");
    }

    private static Map<String, Object> notice(Bank.Notice n) {
        return m("title", n.title, "content", n.content, "type", n.type, "url", n.url, "location", 0, "uid", n.uid,
                "reference", n.id, "time", Bank.dateTime(n.time), "id", n.id, "create_time", Bank.dateTime(n.time),
                "index_disabled", "", "index_lost_way", "", "sub_type", n.subType, "images", "", "read", n.read ? 1 : 0);
    }

    private static Bank.Txn held(Bank bank, Bank.User u, String id) {
        for (Bank.Txn t : bank.txnsOf(u)) {
            if ((t.id.equals(id) || t.orderNo.equals(id)) && t.details.containsKey("Check")) {
                return t;
            }
        }
        throw new Fail(404, 7005, "There is nothing to confirm");
    }

    // ---- files and statements ----

    private static Bank.StoredFile file(Bank bank, String id) {
        Bank.StoredFile f = bank.files.get(id);
        if (f == null) {
            throw new Fail(404, 7006, "File not found");
        }
        return f;
    }

    private static BankServer.Raw raw(Bank.StoredFile f) {
        return new BankServer.Raw(f.contentType, f.bytes);
    }

    private static List<String> store(Bank bank, BankServer.Req r) {
        List<String> ids = new ArrayList<>();
        for (BankServer.Part p : r.parts) {
            if (p.filename != null) {
                if (p.bytes.length > 10 * 1024 * 1024) {
                    throw new Fail(7007, "A file can be at most 10 MB");
                }
                ids.add(bank.store(r.user(), p.filename, sniff(p.bytes, p.contentType), p.bytes).id);
            }
        }
        if (ids.isEmpty()) {
            throw new Fail(7008, "No file was uploaded");
        }
        return ids;
    }

    private static String sniff(byte[] b, String given) {
        if (b.length > 3 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) {
            return "image/jpeg";
        }
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return "image/png";
        }
        if (b.length > 4 && b[0] == '%' && b[1] == 'P' && b[2] == 'D' && b[3] == 'F') {
            return "application/pdf";
        }
        return given == null ? "application/octet-stream" : given;
    }

    /** The statement of one account for one month (yyyy-MM), as a PDF of its transactions. */
    private static BankServer.Raw statement(Bank bank, Bank.User u, String accountId, String month) {
        Bank.Account a = MoneyRoutes.ownAccount(bank, u, accountId);
        String m = month.length() >= 7 ? month.substring(0, 7) : month;
        List<String> lines = new ArrayList<>();
        lines.add("Statement for " + u.fullName());
        lines.add(a.currency + " account " + a.bsb + " " + a.number + ", " + MoneyRoutes.monthTitle(m));
        lines.add("");
        BigDecimal opening = a.balance;
        List<Bank.Txn> in = new ArrayList<>();
        for (Bank.Txn t : bank.txnsOf(u)) {
            if (t.accountId.equals(a.id) && t.status != 2) {
                String tm = Bank.date(t.time).substring(0, 7);
                if (tm.compareTo(m) >= 0) {
                    opening = opening.subtract(t.amount);
                }
                if (tm.equals(m)) {
                    in.add(0, t);
                }
            }
        }
        lines.add("Opening balance " + Bank.money(opening, a.currency));
        BigDecimal running = opening;
        for (Bank.Txn t : in) {
            running = running.add(t.amount);
            lines.add(Bank.date(t.time) + "  " + t.description + "  " + Bank.signedMoney(t.amount, a.currency)
                    + "  balance " + Bank.money(running, a.currency));
        }
        if (in.isEmpty()) {
            lines.add("No transactions this month.");
        }
        lines.add("Closing balance " + Bank.money(running, a.currency));
        return new BankServer.Raw("application/pdf", pdf(lines));
    }

    /** A plain PDF 1.4 file: one Helvetica text line per entry, 45 lines a page. */
    static byte[] pdf(List<String> lines) {
        List<String> objects = new ArrayList<>();
        List<List<String>> pages = new ArrayList<>();
        for (int i = 0; i < lines.size(); i += 45) {
            pages.add(lines.subList(i, Math.min(lines.size(), i + 45)));
        }
        int firstPage = 4;
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            kids.append(firstPage + 2 * i).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages.size() + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int i = 0; i < pages.size(); i++) {
            StringBuilder text = new StringBuilder("BT /F1 10 Tf 50 800 Td 14 TL\n");
            for (String line : pages.get(i)) {
                text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
                        .replaceAll("[^\\x20-\\x7E€£¥]", "?")).append(") Tj T*\n");
            }
            text.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (firstPage + 2 * i + 1) + " 0 R >>");
            byte[] stream = text.toString().getBytes(StandardCharsets.ISO_8859_1);
            objects.add("<< /Length " + stream.length + " >>\nstream\n" + text + "\nendstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            table.append(String.format("%010d 00000 n \n", offset));
        }
        write(out, table + "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }
}
