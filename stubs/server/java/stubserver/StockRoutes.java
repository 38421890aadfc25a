/*
 * Stand-in bank server: the stock account (US dollars, opened with the bank account), quotes that
 * move with the clock (answered as the app's protobuf messages), time and K lines, a watchlist,
 * orders that fill against the quote (limit orders wait, holding their cash or shares), holdings.
 */
package stubserver;

import static stubserver.BankServer.Fail;
import static stubserver.BankServer.m;

import com.lanlaren.app.model.pb.StockInstInfoOuterClass;
import com.lanlaren.app.model.pb.StockKInfoProto;
import com.lanlaren.app.model.pb.TimeLineInfoProto;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Registers the stock routes on the server, and every route reads or changes state held in the
 * shared Bank: the user's watchlist, per-user holdings keyed by symbol, the order list and the
 * frozen amount on the stock cash account. Quotes, time lines and K lines all come from price(), a
 * pure function of symbol and clock, so every route sees the same price at the same moment.
 * Placing an order sets aside frozen cash for a buy or reserved shares for a sell, then calls
 * settle(), which fills each waiting order whose limit the quote reaches. Since most read routes
 * call settle() first, waiting orders fill only when a request arrives, and cancelling an order
 * undoes its hold through release(). stockAccount() refuses users whose bank account is not open
 * and creates the stock account the first time it is needed.
 */
final class StockRoutes {

    static final String CURRENCY = "USD";
    static final BigDecimal MIN_BROKERAGE = new BigDecimal("1.00");
    static final BigDecimal BROKERAGE_RATE = new BigDecimal("0.001");
    /** The stock account status the app reads as opened. */
    static final int OPENED = 2;
    /** symbol, name, base price, shares outstanding (millions), earnings per share, book value per share. */
    static final String[][] STOCKS = {
            {"AAPL", "Apple Inc.", "190.00", "15500", "6.40", "4.30"}, {"MSFT", "Microsoft Corp.", "410.00", "7430", "11.80", "32.00"},
            {"NVDA", "NVIDIA Corp.", "120.00", "24500", "2.10", "1.70"}, {"AMZN", "Amazon.com Inc.", "180.00", "10400", "4.20", "24.00"},
            {"TSLA", "Tesla Inc.", "240.00", "3190", "3.10", "20.00"}, {"GOOGL", "Alphabet Inc.", "165.00", "12300", "7.50", "23.00"},
            {"KO", "Coca-Cola Co.", "62.00", "4310", "2.45", "6.00"}, {"DIS", "Walt Disney Co.", "100.00", "1820", "2.70", "54.00"}};

    static final class Order {
        String id;
        String uid;
        String symbol;
        int side;
        int type;
        long shares;
        BigDecimal limit;
        BigDecimal filledPrice;
        BigDecimal reserved = BigDecimal.ZERO;
        /** 0 pending, 1 filled, 2 cancelled. */
        int status;
        long time = System.currentTimeMillis();
    }

    static final class Holding {
        long shares;
        long reservedShares;
        BigDecimal cost = BigDecimal.ZERO;
    }

    private StockRoutes() {
    }

    static void register(BankServer s) {
        Bank bank = s.bank;
        s.on("GET", "api/stock/inst", r -> {
            StockInstInfoOuterClass.StockInstInfoResult.Builder out = StockInstInfoOuterClass.StockInstInfoResult.newBuilder()
                    .setCode(0).setMsg("");
            for (String symbol : r.s("stock_id", "").split(",")) {
                String[] stock = stock(symbol.trim());
                if (stock != null) {
                    out.addStockInfo(inst(stock));
                }
            }
            return new BankServer.Raw("application/x-protobuf", out.build().toByteArray());
        });
        s.on("GET", "api/stock/hour-line", r -> {
            String[] stock = stockOrFail(r.need("stock_id"));
            TimeLineInfoProto.TimeLineInfoResult.Builder out = TimeLineInfoProto.TimeLineInfoResult.newBuilder().setCode(0);
            Calendar day = marketTime();
            day.set(Calendar.HOUR_OF_DAY, 9);
            day.set(Calendar.MINUTE, 30);
            long open = day.getTimeInMillis();
            long end = Math.min(System.currentTimeMillis(), open + 390 * 60_000L);
            if (end <= open) {
                end = open + 390 * 60_000L - 24 * 3600_000L;
                open -= 24 * 3600_000L;
            }
            BigDecimal sum = BigDecimal.ZERO;
            int n = 0;
            SimpleDateFormat hm = format("HH:mm");
            for (long t = open; t <= end; t += 60_000L) {
                BigDecimal p = price(stock, t);
                sum = sum.add(p);
                n++;
                out.addTimeLine(TimeLineInfoProto.TimeLineInfo.newBuilder().setInstant(p.toPlainString())
                        .setVol(volume(stock, t) / 390).setPubTime(hm.format(new Date(t)))
                        .setAvg(sum.divide(BigDecimal.valueOf(n), 2, RoundingMode.HALF_UP).toPlainString()).build());
            }
            out.setEndTime(hm.format(new Date(end)));
            return new BankServer.Raw("application/x-protobuf", out.build().toByteArray());
        });
        s.on("GET", "api/stock/k-line", r -> {
            String[] stock = stockOrFail(r.need("stock_id"));
            boolean minutes = r.s("type", "d").endsWith("m");
            long step = minutes ? Integer.parseInt(r.s("type").replaceAll("\\D", "")) * 60_000L : 24 * 3600_000L;
            int count = Math.min(500, Math.abs(r.i("end_time", -60)));
            StockKInfoProto.StockKInfoResult.Builder out = StockKInfoProto.StockKInfoResult.newBuilder().setCode(0);
            SimpleDateFormat f = format(minutes ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd");
            long now = System.currentTimeMillis() / step * step;
            long first = now - (count - 1) * step;
            for (long t = first; t <= now; t += step) {
                BigDecimal o = price(stock, t);
                BigDecimal c = price(stock, t + step - 1);
                BigDecimal hi = o.max(c).multiply(new BigDecimal("1.004")).setScale(2, RoundingMode.HALF_UP);
                BigDecimal lo = o.min(c).multiply(new BigDecimal("0.996")).setScale(2, RoundingMode.HALF_UP);
                out.addKinfo(StockKInfoProto.StockKInfo.newBuilder().setOpen(o.toPlainString()).setHigh(hi.toPlainString())
                        .setLow(lo.toPlainString()).setClose(c.toPlainString()).setVol(volume(stock, t) / (minutes ? 26 : 1))
                        .setPubTime(f.format(new Date(t))).setPreClose(price(stock, t - 1).toPlainString()).build());
            }
            out.setBeginDate(f.format(new Date(first))).setEndDate(f.format(new Date(now)));
            return new BankServer.Raw("application/x-protobuf", out.build().toByteArray());
        });
        s.on("GET", "api/stock/account", r -> {
            Bank.Account a = stockAccount(bank, r.user());
            BigDecimal equity = a.balance;
            for (Map.Entry<String, Holding> h : holdings(bank, r.user()).entrySet()) {
                equity = equity.add(price(stock(h.getKey()), System.currentTimeMillis()).multiply(BigDecimal.valueOf(h.getValue().shares)));
            }
            return m("code", 0, "balance", Bank.money(a.balance.subtract(a.frozen), CURRENCY), "currency", CURRENCY,
                    "currency_icon", "", "equity", Bank.money(equity.setScale(2, RoundingMode.HALF_UP), CURRENCY));
        });
        s.on("GET", "api/stock/account/status", r -> {
            Bank.User u = r.user();
            boolean open = u.openStatus == OpenAccountRoutes.OPENED;
            Bank.Account a = open ? stockAccount(bank, u) : null;
            return m("description", open ? "Trade US shares from your stock account." : "Open your bank account first.",
                    "title", open ? "Your stock account is ready" : "Stock account", "icon", "",
                    "tips", m("uid", u.id, "title", open ? "Start trading" : "Open an account", "description",
                            open ? "Move money in with an exchange, then buy shares." : "A stock account opens with your bank account.",
                            "href", open ? "bano://gate/app/stockhomeactivity" : "bano://gate/app/open_account",
                            "tip_type", "stock", "sub_type", open ? "opened" : "underway"),
                    "account", m("account_id", a == null ? "" : a.id, "account_no", a == null ? "" : u.stockAccountNo,
                            "status", open ? OPENED : 0),
                    "more_info", m("href", "", "title", "About stock trading"));
        });
        s.on("POST", "api/stock/account/status/refresh", r -> {
            Bank.User u = r.user();
            Bank.Account a = u.openStatus == OpenAccountRoutes.OPENED ? stockAccount(bank, u) : null;
            return m("uid", u.id, "account_id", a == null ? "" : a.id, "account_no", u.stockAccountNo,
                    "status", a == null ? 0 : OPENED, "freeze", 0);
        });
        s.on("GET", "api/stock/account/popup", r -> m("title", "Stock account", "description",
                r.user().openStatus == OpenAccountRoutes.OPENED ? "Your stock account is open." : "Open your bank account first.",
                "buttons", List.of(m("type", 1, "text", "OK", "href", r.user().openStatus == OpenAccountRoutes.OPENED
                        ? "bano://gate/app/stockhomeactivity" : "bano://gate/app/open_account"), m("type", 2, "text", "Later", "href", ""))));
        s.on("GET", "api/stock/home-list", r -> {
            Bank.User u = r.user();
            List<Object> watch = new ArrayList<>();
            for (String symbol : u.watchlist) {
                watch.add(item(stock(symbol)));
            }
            List<Object> popular = new ArrayList<>();
            for (String[] stock : STOCKS) {
                popular.add(item(stock));
            }
            List<Object> lists = new ArrayList<>();
            if (!watch.isEmpty()) {
                lists.add(m("title", "Watchlist", "display_mode", 2, "view_all_href", "", "view_all", false, "data", watch));
            }
            lists.add(m("title", "Popular", "display_mode", 1, "view_all_href", "bano://gate/app/stock_search", "view_all", true, "data", popular));
            return m("market", List.of(item(STOCKS[0]), item(STOCKS[1]), item(STOCKS[2])), "list", lists);
        });
        s.on("GET", "api/stock/holding", r -> {
            settle(bank, r.user());
            List<Object> list = new ArrayList<>();
            for (String symbol : holdings(bank, r.user()).keySet()) {
                list.add(item(stock(symbol)));
            }
            return m("pending_num", String.valueOf(pending(bank, r.user()).size()), "holdings", list);
        });
        s.on("GET", "api/stock/holding/list", r -> {
            settle(bank, r.user());
            List<Object> list = new ArrayList<>();
            for (String symbol : holdings(bank, r.user()).keySet()) {
                list.add(item(stock(symbol)));
            }
            return m("title", "Holdings", "data", list);
        });
        s.on("GET", "api/stock/holding/detail", r -> {
            String[] stock = stockOrFail(r.need("symbol"));
            Holding h = holdings(bank, r.user()).get(stock[0]);
            if (h == null) {
                throw new Fail(9001, "You hold no " + stock[0] + " shares");
            }
            BigDecimal p = price(stock, System.currentTimeMillis());
            BigDecimal value = p.multiply(BigDecimal.valueOf(h.shares));
            BigDecimal avg = h.cost.divide(BigDecimal.valueOf(Math.max(1, h.shares)), 2, RoundingMode.HALF_UP);
            BigDecimal gain = value.subtract(h.cost).setScale(2, RoundingMode.HALF_UP);
            // field lists show each key as the row's title (TradeReviewAdapter)
            return m("symbol", stock[0], "fields", List.of(kv("Shares", String.valueOf(h.shares)),
                    kv("Average price", Bank.money(avg, CURRENCY)), kv("Price", Bank.money(p, CURRENCY)),
                    kv("Market value", Bank.money(value.setScale(2, RoundingMode.HALF_UP), CURRENCY)),
                    kv("Gain", Bank.signedMoney(gain, CURRENCY))));
        });
        s.on("GET", "api/stock/search", r -> {
            String k = r.s("keyword", "").trim().toLowerCase();
            List<Object> list = new ArrayList<>();
            for (String[] stock : STOCKS) {
                if (!k.isEmpty() && (stock[0].toLowerCase().contains(k) || stock[1].toLowerCase().contains(k))) {
                    list.add(item(stock));
                }
            }
            return m("list", list);
        });
        s.on("GET", "api/stock/check", r -> m("status", r.user().watchlist.contains(stockOrFail(r.need("symbol"))[0]) ? 1 : 0));
        s.on("POST", "api/stock/watch", r -> {
            String symbol = stockOrFail(r.need("symbol"))[0];
            if (!r.user().watchlist.contains(symbol)) {
                r.user().watchlist.add(symbol);
            }
            return null;
        });
        s.on("POST", "api/stock/watch/delete", r -> {
            r.user().watchlist.remove(stockOrFail(r.need("symbol"))[0]);
            return null;
        });
        s.on("GET", "api/stock/handicap-fields", r -> m("fields", List.of(kv("open", "Open"), kv("high", "High"), kv("low", "Low"),
                kv("vol", "Volume"), kv("pe_rate", "P/E"), kv("bps", "Book value"), kv("total_cap", "Market cap"),
                kv("total_share", "Shares"), kv("oneyear_high", "52-week high"), kv("oneyear_low", "52-week low"))));
        s.on("GET", "api/stock/place-info", r -> m(
                "popup", List.of(m("key", "order_type", "title", "Order type", "info",
                                "A market order fills at the current price. A limit order fills only at your price or better."),
                        m("key", "order_purchase", "title", "Buy by", "info", "Enter an amount of money or a number of shares."),
                        m("key", "order_expires", "title", "Expires", "info", "A day order is cancelled when the market closes.")),
                "tips", List.of(kv("order_limit", "Fills at your price or better"), kv("order_market", "Fills now at the market price"),
                        kv("purchase_amount", "Shares are rounded down to whole shares"),
                        kv("purchase_share", "Whole shares only"), kv("expire_end_of_day", "Cancelled when the market closes"),
                        kv("expire_month", "Cancelled after 30 days"))));
        s.on("GET", "api/stock/shares", r -> {
            Quote q = quote(bank, r);
            return m("shares", String.valueOf(q.shares), "brokerage", q.brokerage.toPlainString(), "quote", List.of(
                    kv("Price", Bank.money(q.price, CURRENCY)), kv("Shares", String.valueOf(q.shares)),
                    kv("Value", Bank.money(q.value, CURRENCY)), kv("Brokerage", Bank.money(q.brokerage, CURRENCY)),
                    kv("Total", Bank.money(q.side == 1 ? q.value.add(q.brokerage) : q.value.subtract(q.brokerage), CURRENCY))));
        });
        s.on("GET", "api/stock/review", r -> {
            Quote q = quote(bank, r);
            return m("info", (q.side == 1 ? "Buy " : "Sell ") + q.shares + " " + q.stock[0] + " shares at "
                    + (q.type == 1 ? "about " : "up to ") + Bank.money(q.price, CURRENCY) + ": "
                    + Bank.money(q.value, CURRENCY) + " plus " + Bank.money(q.brokerage, CURRENCY) + " brokerage.");
        });
        s.on("POST", "api/stock/order", r -> {
            Bank.User u = r.user();
            Bank.Account a = stockAccount(bank, u);
            String[] stock = stockOrFail(r.need("symbol"));
            // TradeReviewActivity sends the price type (1 market, 2 limit) as side, the expiry as order_type and
            // buy (1) or sell (2) as time_in_force
            int side = r.i("time_in_force", 1);
            int type = r.i("side", 2);
            long shares = Long.parseLong(r.need("share").replaceAll("\\D", "").isEmpty() ? "0" : r.s("share").replaceAll("\\D", ""));
            if (shares <= 0) {
                throw new Fail(9002, "Please enter at least one share");
            }
            BigDecimal now = price(stock, System.currentTimeMillis());
            Order o = new Order();
            o.id = bank.nextId("O");
            o.uid = u.id;
            o.symbol = stock[0];
            o.side = side;
            o.type = type;
            o.shares = shares;
            o.limit = type == 1 ? null : Bank.amount(r.need("price"));
            if (side == 1) {
                BigDecimal cost = (o.limit == null ? now : o.limit).multiply(BigDecimal.valueOf(shares));
                BigDecimal total = cost.add(brokerage(cost)).setScale(2, RoundingMode.UP);
                bank.ensureFunds(a, total);
                o.reserved = total;
                a.frozen = a.frozen.add(total);
            } else {
                Holding h = holdings(bank, u).get(stock[0]);
                if (h == null || h.shares - h.reservedShares < shares) {
                    throw new Fail(9003, "You do not hold enough " + stock[0] + " shares");
                }
                h.reservedShares += shares;
            }
            bank.orders.add(o);
            settle(bank, u);
            return m("order_id", o.id, "title", o.status == 1 ? "Order filled" : "Order placed",
                    "info", (side == 1 ? "Buy " : "Sell ") + shares + " " + stock[0] + (o.status == 1
                            ? " at " + Bank.money(o.filledPrice, CURRENCY) : " waiting for " + Bank.money(o.limit, CURRENCY)));
        });
        s.on("GET", "api/stock/order", r -> {
            settle(bank, r.user());
            Order o = order(bank, r.user(), r.need("order_id"));
            String status = o.status == 1 ? "Filled" : o.status == 0 ? "Waiting" : "Cancelled";
            return m("cutscenes_title", status, "cutscenes_info", "", "title", "Order " + status.toLowerCase(),
                    "info", (o.side == 1 ? "Buy " : "Sell ") + o.shares + " " + o.symbol, "status", o.status == 1 ? 0 : 1,
                    "fields", List.of(kv("Symbol", o.symbol), kv("Shares", String.valueOf(o.shares)),
                            kv("Price", o.filledPrice != null ? Bank.money(o.filledPrice, CURRENCY)
                                    : o.limit == null ? "Market" : Bank.money(o.limit, CURRENCY)),
                            kv("Time", Bank.dateTime(o.time)), kv("Order number", o.id)));
        });
        s.on("GET", "api/stock/orders/pending", r -> {
            settle(bank, r.user());
            List<Object> list = new ArrayList<>();
            for (Order o : pending(bank, r.user())) {
                list.add(m("order_id", o.id, "name", stock(o.symbol)[1], "symbol", o.symbol, "side", o.side,
                        "price", Bank.money(o.limit, CURRENCY)));
            }
            return m("title", "Pending orders", "list", list);
        });
        s.on("POST", "api/stock/order/cancel", r -> {
            Bank.User u = r.user();
            settle(bank, u);
            Order o = order(bank, u, r.need("order_id"));
            if (o.status != 0) {
                throw new Fail(9004, "Only a waiting order can be cancelled");
            }
            release(bank, u, o);
            o.status = 2;
            return null;
        });
    }

    static String[] stock(String symbol) {
        String s = symbol.toUpperCase().replaceAll("\\..*$", "");
        for (String[] stock : STOCKS) {
            if (stock[0].equals(s)) {
                return stock;
            }
        }
        return null;
    }

    static String[] stockOrFail(String symbol) {
        String[] stock = stock(symbol);
        if (stock == null) {
            throw new Fail(9005, "Unknown stock: " + symbol);
        }
        return stock;
    }

    /** The quote at time t: a slow and a fast wave around the base price, the same for everyone. */
    static BigDecimal price(String[] stock, long t) {
        double base = Double.parseDouble(stock[2]);
        double phase = (stock[0].hashCode() & 0xffff) / 1000.0;
        double p = base * (1 + 0.06 * Math.sin(t / 86_400_000.0 / 9 + phase) + 0.015 * Math.sin(t / 3_600_000.0 + phase * 3)
                + 0.004 * Math.sin(t / 240_000.0 + phase * 7));
        return BigDecimal.valueOf(p).setScale(2, RoundingMode.HALF_UP);
    }

    static long volume(String[] stock, long t) {
        return 1_000_000L + (long) (500_000 * (1 + Math.sin(t / 3_600_000.0 + stock[0].length())));
    }

    private static Calendar marketTime() {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("America/New_York"));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        return f;
    }

    static boolean marketOpen() {
        Calendar c = marketTime();
        int day = c.get(Calendar.DAY_OF_WEEK);
        int minute = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        return day != Calendar.SATURDAY && day != Calendar.SUNDAY && minute >= 570 && minute < 960;
    }

    private static StockInstInfoOuterClass.StockInstInfo inst(String[] stock) {
        long now = System.currentTimeMillis();
        BigDecimal p = price(stock, now);
        BigDecimal prev = price(stock, now - 86_400_000L);
        BigDecimal open = price(stock, now - 3_600_000L * 4);
        BigDecimal chg = p.subtract(prev).divide(prev, 4, RoundingMode.HALF_UP);
        BigDecimal hi = BigDecimal.ZERO;
        BigDecimal lo = p;
        for (int d = 0; d < 365; d += 5) {
            BigDecimal q = price(stock, now - d * 86_400_000L);
            hi = hi.max(q);
            lo = lo.min(q);
        }
        long shares = Long.parseLong(stock[3]) * 1_000_000L;
        StockInstInfoOuterClass.StockInstInfo.Builder b = StockInstInfoOuterClass.StockInstInfo.newBuilder();
        b.setSecuCode(stock[0]);
        b.setChName(stock[1]);
        b.setInstant(p.toPlainString());
        b.setOpen(open.toPlainString());
        b.setHigh(p.max(open).multiply(new BigDecimal("1.005")).setScale(2, RoundingMode.HALF_UP).toPlainString());
        b.setLow(p.min(open).multiply(new BigDecimal("0.995")).setScale(2, RoundingMode.HALF_UP).toPlainString());
        b.setChgRate(chg.toPlainString());
        b.setChgQty(p.subtract(prev).toPlainString());
        b.setVol(volume(stock, now));
        b.setVolMoney(p.multiply(BigDecimal.valueOf(volume(stock, now))).setScale(0, RoundingMode.HALF_UP).toPlainString());
        b.setB1(p.subtract(new BigDecimal("0.01")).toPlainString());
        b.setB1Qty(300);
        b.setS1(p.add(new BigDecimal("0.01")).toPlainString());
        b.setS1Qty(200);
        b.setPeRate(p.divide(new BigDecimal(stock[4]), 2, RoundingMode.HALF_UP).toPlainString());
        b.setBps(stock[5]);
        b.setTotalShare(shares);
        b.setTotalCap(p.multiply(BigDecimal.valueOf(shares)).setScale(0, RoundingMode.HALF_UP).toPlainString());
        b.setOneyearHigh(hi.toPlainString());
        b.setOneyearLow(lo.toPlainString());
        b.setDisabled(0);
        b.setPubTime(format("yyyy-MM-dd HH:mm:ss").format(new Date(now)));
        b.setIsOpen(marketOpen() ? 1 : 0);
        b.setDecimalPoints(2);
        b.setTradingStat(marketOpen() ? 1 : 0);
        return b.build();
    }

    private static Map<String, Object> item(String[] stock) {
        return m("symbol", stock[0], "name", stock[1]);
    }

    static Map<String, Object> kv(String key, String value) {
        return m("key", key, "value", value);
    }

    /** The customer's stock cash account, opened (with an account number) once the bank account is open. */
    static Bank.Account stockAccount(Bank bank, Bank.User u) {
        MoneyRoutes.requireOpened(u);
        List<Bank.Account> existing = bank.accountsOf(u, 2);
        if (!existing.isEmpty()) {
            return existing.get(0);
        }
        Bank.Account a = bank.openAccount(u, CURRENCY, false);
        a.type = 2;
        a.isDefault = false;
        u.stockStatus = 1;
        u.stockAccountNo = "S" + a.number;
        return a;
    }

    private static Map<String, Holding> holdings(Bank bank, Bank.User u) {
        return bank.holdings.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
    }

    private static List<Order> pending(Bank bank, Bank.User u) {
        List<Order> out = new ArrayList<>();
        for (Order o : bank.orders) {
            if (o.uid.equals(u.id) && o.status == 0) {
                out.add(o);
            }
        }
        return out;
    }

    private static Order order(Bank bank, Bank.User u, String id) {
        for (Order o : bank.orders) {
            if (o.uid.equals(u.id) && o.id.equals(id)) {
                return o;
            }
        }
        throw new Fail(404, 9006, "Order not found");
    }

    static BigDecimal brokerage(BigDecimal value) {
        return value.multiply(BROKERAGE_RATE).setScale(2, RoundingMode.UP).max(MIN_BROKERAGE);
    }

    /** Fills every waiting order of u whose limit the current quote reaches. */
    private static void settle(Bank bank, Bank.User u) {
        long now = System.currentTimeMillis();
        for (Order o : pending(bank, u)) {
            BigDecimal p = price(stock(o.symbol), now);
            boolean fills = o.limit == null || (o.side == 1 ? p.compareTo(o.limit) <= 0 : p.compareTo(o.limit) >= 0);
            if (!fills) {
                continue;
            }
            Bank.Account a = stockAccount(bank, u);
            BigDecimal value = p.multiply(BigDecimal.valueOf(o.shares)).setScale(2, RoundingMode.HALF_UP);
            BigDecimal fee = brokerage(value);
            Holding h = holdings(bank, u).computeIfAbsent(o.symbol, k -> new Holding());
            Bank.Txn t;
            if (o.side == 1) {
                a.frozen = a.frozen.subtract(o.reserved).max(BigDecimal.ZERO);
                t = bank.post(a, value.add(fee).negate(), 6, "Bought " + o.shares + " " + o.symbol);
                h.shares += o.shares;
                h.cost = h.cost.add(value.add(fee));
            } else {
                BigDecimal avg = h.cost.divide(BigDecimal.valueOf(h.shares), 6, RoundingMode.HALF_UP);
                t = bank.post(a, value.subtract(fee), 6, "Sold " + o.shares + " " + o.symbol);
                h.reservedShares -= o.shares;
                h.shares -= o.shares;
                h.cost = h.cost.subtract(avg.multiply(BigDecimal.valueOf(o.shares))).setScale(2, RoundingMode.HALF_UP);
                if (h.shares == 0) {
                    holdings(bank, u).remove(o.symbol);
                }
            }
            t.fee = fee;
            t.contact = o.symbol;
            t.details.put("Shares", String.valueOf(o.shares));
            t.details.put("Price", Bank.money(p, CURRENCY));
            o.filledPrice = p;
            o.status = 1;
        }
    }

    private static void release(Bank bank, Bank.User u, Order o) {
        if (o.side == 1) {
            Bank.Account a = stockAccount(bank, u);
            a.frozen = a.frozen.subtract(o.reserved).max(BigDecimal.ZERO);
        } else {
            Holding h = holdings(bank, u).get(o.symbol);
            if (h != null) {
                h.reservedShares -= o.shares;
            }
        }
    }

    static final class Quote {
        String[] stock;
        int side;
        int type;
        long shares;
        BigDecimal price;
        BigDecimal value;
        BigDecimal brokerage;
    }

    /** Shares for an amount of money, or the money for a number of shares, at the limit or the current price. */
    private static Quote quote(Bank bank, BankServer.Req r) {
        Quote q = new Quote();
        q.stock = stockOrFail(r.need("symbol"));
        // TradeActivity sends the price type (1 market, 2 limit) as side and buy (1) or sell (2) as order_type; the
        // review sends buy or sell as biz_type
        q.side = r.i("biz_type", r.i("order_type", 1));
        q.type = r.i("side", 2);
        String limit = r.s("price", "");
        q.price = q.type == 1 || limit.isEmpty() ? price(q.stock, System.currentTimeMillis()) : Bank.amount(limit);
        String share = r.s("share", "").replaceAll("[^0-9]", "");
        if (!share.isEmpty()) {
            q.shares = Long.parseLong(share);
        } else {
            BigDecimal amount = Bank.amount(r.s("amount", "0"));
            q.shares = amount.divide(q.price.multiply(BigDecimal.ONE.add(BROKERAGE_RATE)), 0, RoundingMode.DOWN).longValue();
        }
        q.value = q.price.multiply(BigDecimal.valueOf(q.shares)).setScale(2, RoundingMode.HALF_UP);
        q.brokerage = q.shares == 0 ? BigDecimal.ZERO : brokerage(q.value);
        return q;
    }
}
