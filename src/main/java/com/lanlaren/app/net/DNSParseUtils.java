/*
 * Resolves host names to addresses through HTTP-based DNS servers and caches one address per host
 * with an expiry time. resolveHost answers from domainCache and calls fetchDomain when the entry
 * is absent or expired and no query for that host started within the last five seconds.
 * fetchDomain queries up to three servers from dnsServers in parallel on I/O threads. A primary
 * server races fallbacks that are cancelled once an earlier source answers, and a random address
 * from each non-empty answer is written into domainCache. Both maps are static and shared across
 * threads.
 */
package com.lanlaren.app.net;

import com.lanlaren.app.model.DnsBean;
import com.lanlaren.app.model.DomainBean;
import com.lanlaren.app.util.CollectionUtils;
import com.lanlaren.app.util.Utility;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DNSParseUtils {

    /**
     * Epoch milliseconds at which fetchDomain last started a query for each host; the time is set
     * before any request is sent, so even a failed lookup holds off retries for about five
     * seconds.
     */
    public static Map<String, Long> lastRequestTimes = new ConcurrentHashMap<>();

    /**
     * One chosen answer per host; its getTTL holds an absolute expiry in epoch milliseconds set by
     * fetchDomain, not the seconds the server sent.
     */
    public static Map<String, DomainBean> domainCache = new ConcurrentHashMap<>();

    /** The HTTPDNS servers asked, in this order; the "httpdns.servers" setting replaces them. */
    public static String[] dnsServers = System.getProperty("httpdns.servers", "203.0.113.10,203.0.113.11,119.29.29.29").split(",");

    /**
     * Returns the cached answer's getData for host, or host itself when nothing is cached. A
     * lookup started here runs on I/O threads and stores its result later, so the first call for a
     * host normally returns the host unchanged. An expired entry is still returned until a fresh
     * answer replaces it.
     */
    public static String resolveHost(String host) {

        DomainBean result = domainCache.get(host);
        if (result == null || System.currentTimeMillis() >= result.getTTL()) {
            // Skips the query when one started for this host at most five whole seconds ago; the
            // elapsed time is cut to whole seconds, so 5999 ms counts as 5 and skips, while 6000
            // ms counts as 6 and queries again.
            if (lastRequestTimes.get(host) != null && ((lastRequestTimes.get(host) == null || ((System.currentTimeMillis() - lastRequestTimes.get(host)) / 1000) <= 5))) {
                Utility.i("dns_log", " no getIpFromNet " + host);
            } else {
                Utility.i("dns_log", " yes getIpFromNet " + host);
                fetchDomain(host);
            }
        }

        if (domainCache.get(host) == null) {
            Utility.i("dns_log", "host==cache=null return===" + host);
            return host;
        } else {
            Utility.i("dns_log", "URLMap.get(host).getData======" + domainCache.get(host).getData());
            return domainCache.get(host).getData();
        }

    }

    /**
     * Builds the signal that stops a fallback: it emits only when source delivers a non-empty
     * list, and the appended never() keeps it from completing, because takeUntil also ends the
     * fallback when its other source completes, which would cut the fallback off whenever the
     * primary finished without an answer.
     */
    private static Observable<ArrayList<DomainBean>> answered(Observable<ArrayList<DomainBean>> source) {
        return source.filter(new Predicate<ArrayList<DomainBean>>() {
            @Override
            public boolean test(@NonNull ArrayList<DomainBean> domainBeans) throws Exception {
                return !CollectionUtils.isNullOrEmpty(domainBeans);
            }
        }).concatWith(Observable.<ArrayList<DomainBean>>never());
    }

    /**
     * Starts the lookups for host and returns at once; results reach domainCache asynchronously.
     * Each query emits one list, which is empty when the server fails or the body cannot be
     * parsed, and any thrown error becomes an empty stream, so one bad server does not end the
     * others.
     */
    public static void fetchDomain(String host) {
        // Recorded before subscribing, so resolveHost calls within the next five seconds do not
        // start another query.
        lastRequestTimes.put(host, System.currentTimeMillis());
        // Uses the plain client, whose lookups go through system DNS, rather than getDnsClient,
        // whose lookups call resolveHost, so these requests do not depend on the cache they fill.
        OkHttpClient client = OkHttpClientProvider.getClient();

        Observable<ArrayList<DomainBean>> httpDnsObservable = Observable.create(new ObservableOnSubscribe<ArrayList<DomainBean>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<DomainBean>> emitter) throws Exception {
                // The primary query goes to dnsServers[0], and its answers are filtered to DNS
                // type 1, the IPv4 A record; fewer than three configured servers make the missing
                // indexes throw here, which onErrorResumeNext turns into no result.
                Request request = new Request.Builder()
                        .url("http://" + dnsServers[0] + "/d?type=1&ttl=1&name=" + host)
                        .get()
                        .build();
                Response response = client.newCall(request).execute();
                if (response.isSuccessful()) {
                    try {
                        String ips = response.body().string();

                        Gson gson = new GsonBuilder().serializeNulls().create();
                        DnsBean dnsBean = gson.fromJson(ips, DnsBean.class);
                        ArrayList<DomainBean> domainBeans = new ArrayList<>();
                        for (DomainBean domainBean : dnsBean.getAnswer()) {
                            if (domainBean.getType() == 1) {
                                // Turns the relative TTL in seconds into an absolute expiry: a TTL
                                // of 600 read at time T becomes T + 600000 ms, which resolveHost
                                // compares with the current time.
                                domainBean.setTTL(System.currentTimeMillis() + domainBean.getTTL() * 1000L);
                                domainBeans.add(domainBean);
                            }
                        }
                        emitter.onNext(domainBeans);

                        Utility.i("dns_log", "domainBeans======" + domainBeans);
                    } catch (Exception e) {
                        Utility.i("dns_log", "e======" + e.toString());
                        // A parse failure yields an empty list instead of an error, so the stream
                        // still completes normally.
                        emitter.onNext(new ArrayList<>());
                    }
                } else {
                    response.close();
                    emitter.onNext(new ArrayList<>());
                }
                emitter.onComplete();
            }
        }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends ArrayList<DomainBean>>>() {
            @Override
            public ObservableSource<? extends ArrayList<DomainBean>> apply(@NonNull Throwable throwable) throws Exception {
                return Observable.empty();
            }
        });

        // The second query goes to dnsServers[1] and keeps only type 28 answers, the IPv6 AAAA
        // record, so a cached address may be IPv6.
        Observable<ArrayList<DomainBean>> httpsDnsObservable2 = Observable.create(new ObservableOnSubscribe<ArrayList<DomainBean>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<DomainBean>> emitter) throws Exception {
                Request request = new Request.Builder()
                        .url("http://" + dnsServers[1] + "/d?&ttl=1&type=28&name=" + host)
                        .get()
                        .build();
                Response response = client.newCall(request).execute();
                if (response.isSuccessful()) {
                    try {
                        String ips = response.body().string();

                        Gson gson = new GsonBuilder().serializeNulls().create();
                        DnsBean dnsBean = gson.fromJson(ips, DnsBean.class);
                        ArrayList<DomainBean> domainBeans = new ArrayList<>();
                        for (DomainBean domainBean : dnsBean.getAnswer()) {
                            if (domainBean.getType() == 28) {
                                domainBean.setTTL(System.currentTimeMillis() + domainBean.getTTL() * 1000L);
                                domainBeans.add(domainBean);
                            }
                        }
                        emitter.onNext(domainBeans);
                    } catch (Exception e) {
                        emitter.onNext(new ArrayList<>());
                    }
                } else {
                    response.close();
                    emitter.onNext(new ArrayList<>());
                }
                emitter.onComplete();
            }
        }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends ArrayList<DomainBean>>>() {
            @Override
            public ObservableSource<? extends ArrayList<DomainBean>> apply(@NonNull Throwable throwable) throws Exception {
                return Observable.empty();
            }
        });

        Observable<ArrayList<DomainBean>> httpsDnsObservable3 = Observable.create(new ObservableOnSubscribe<ArrayList<DomainBean>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<DomainBean>> emitter) throws Exception {
                // The third server takes a different request and replies in plain text as
                // addresses then a comma then a TTL in seconds, with the addresses separated by
                // semicolons; a first field of "0" means no answer.
                Request request = new Request.Builder()
                        .url("http://" + dnsServers[2] + "/d?ttl=1&dn=" + host)
                        .get()
                        .build();
                Response response = client.newCall(request).execute();
                if (response.isSuccessful()) {
                    try {
                        String[] ips = response.body().string().split(",");
                        // Example: the body "A;B,300" gives two beans that share the expiry now +
                        // 300000 ms; a body without a comma throws on ips[1] and lands in the
                        // catch as an empty list.
                        if ("0".equals(ips[0])) {
                            emitter.onNext(new ArrayList<>());
                        } else {
                            String[] ipsData = ips[0].split(";");
                            long ttl = System.currentTimeMillis() + Long.parseLong(ips[1]) * 1000L;
                            ArrayList<DomainBean> domainBeans = new ArrayList<>();
                            for (String ip : ipsData) {
                                DomainBean bean = new DomainBean(ttl, host, ip, 0);
                                domainBeans.add(bean);
                            }
                            emitter.onNext(domainBeans);

                            Utility.i("dns_log", "domainBeans======" + domainBeans);
                        }
                    } catch (Exception e) {
                        Utility.i("dns_log", "e======" + e.toString());
                        emitter.onNext(new ArrayList<>());
                    }
                } else {
                    response.close();
                    emitter.onNext(new ArrayList<>());
                }
                emitter.onComplete();
            }
        }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends ArrayList<DomainBean>>>() {
            @Override
            public ObservableSource<? extends ArrayList<DomainBean>> apply(@NonNull Throwable throwable) throws Exception {
                return Observable.empty();
            }
        });

        // The first publish shares one subscription to the primary between the merged output and
        // answered(), so the primary request is sent once. The fallback to dnsServers[1] starts at
        // the same time, not after a failure, and is disposed as soon as the primary emits a
        // non-empty list.
        httpDnsObservable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).
                publish(new Function<Observable<ArrayList<DomainBean>>, ObservableSource<ArrayList<DomainBean>>>() {
                    @Override
                    public ObservableSource<ArrayList<DomainBean>> apply(@NonNull Observable<ArrayList<DomainBean>> domainBeanObservable) throws Exception {
                        return Observable.merge(domainBeanObservable, httpsDnsObservable2.subscribeOn(Schedulers.io()).takeUntil(answered(domainBeanObservable)));
                    }
                }).
                publish(new Function<Observable<ArrayList<DomainBean>>, ObservableSource<ArrayList<DomainBean>>>() {
                    @Override
                    public ObservableSource<ArrayList<DomainBean>> apply(@NonNull Observable<ArrayList<DomainBean>> domainBeanObservable) throws Exception {
                        return Observable.merge(domainBeanObservable, httpsDnsObservable3.subscribeOn(Schedulers.io()).takeUntil(answered(domainBeanObservable)));
                    }
                }).subscribe(new Consumer<ArrayList<DomainBean>>() {
            @Override
            public void accept(ArrayList<DomainBean> domainBeans) throws Exception {
                // Empty lists are ignored; from a non-empty answer one entry is picked at random,
                // e.g. nextInt(3) gives index 0, 1 or 2, and it replaces any cached entry, so a
                // later answer overwrites an earlier one.
                if (!CollectionUtils.isNullOrEmpty(domainBeans)) {
                    int index = new Random().nextInt(domainBeans.size());
                    if (domainBeans.get(index).getName() != null && domainBeans.get(index).getName().endsWith(".")) {
                        Utility.i("dns_log", "ipString======" + domainBeans.get(index).getName());
                        domainCache.put(host, domainBeans.get(index));
                    } else {
                        Utility.i("dns_log", "ipString======" + domainBeans.get(index).getName());
                        domainCache.put(host, domainBeans.get(index));
                    }
                }
            }
        });

    }
}
