/*
 * Resolves a hostname to an IP address through two HTTP DNS queries, one for IPv4 and one for
 * IPv6, sent in parallel. Answers are cached per hostname together with an absolute expiry time.
 * getURLtoIP never waits for a response. It may start background queries, then returns the cached
 * record's address if one exists, and otherwise the hostname unchanged. As a result, the first
 * lookup of a host returns the hostname itself. Later lookups return an IP once either callback
 * has filled the cache. Queries for the same host are rate-limited through a second map of last
 * query times.
 */
package com.almenix.gp.sdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.almenix.gp.model.DnsBean;
import com.almenix.gp.model.DomainBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DNSParseUtils {

    /**
     * Keyed by the queried hostname, and also by each answer record's name. The stored record's
     * TTL field holds an absolute expiry time in epoch milliseconds, not seconds.
     */
    public static final ConcurrentHashMap<String, DomainBean> domainCache = new ConcurrentHashMap<>(); //域名信息缓存
    /**
     * Holds the time each hostname was last queried, which the more-than-5-second spacing check
     * reads.
     */
    public static final ConcurrentHashMap<String, Long> lastQueryTimes = new ConcurrentHashMap<>(); //每个域名最后一次查询时间戳

    // 并行查询
    public static final String ipV4Url = "http://203.0.113.162/d?type=1&ttl=1&name=";

    public static final String ipV6Url = "http://[2001:db8::229]/d?&ttl=1&type=28&name=";

    public static String getURLtoIP(String url) {
        // A refresh is considered only when nothing is cached or the cached expiry time has been
        // reached. Expired entries are not removed, so they remain usable below.
        if (domainCache.get(url) == null || System.currentTimeMillis() >= domainCache.get(url).getTTL()) {
            // The gap is measured in whole seconds using integer division, so it must reach at
            // least 6000 ms. For example, 5999 ms gives 5, which is not greater than 5, so no
            // query is sent.
            if ((lastQueryTimes.get(url) == null) ||
                    //查询时间间隔必须大于5
                    (lastQueryTimes.get(url) != null &&
                            ((System.currentTimeMillis() - (lastQueryTimes.get(url))) / 1000) > 5)
            ) {
                // The query time is recorded before the requests are sent. A failed or unparsable
                // response therefore still blocks another attempt until the spacing has passed.
                lastQueryTimes.put(url, System.currentTimeMillis());
                OkHttpClient okHttpClient = OkHttpClientProvider.getDnsInstance();
                {
                    final Request request = new Request.Builder()
                            .url(ipV4Url + url).get()
                            .build();
                    Call call = okHttpClient.newCall(request);
                    // enqueue returns at once and the callback runs on another thread. This call
                    // therefore reads the cache before this response arrives.
                    call.enqueue(new Callback() {
                        @Override
                        public void onFailure(@NonNull Call call, @NonNull IOException e) {
                            // 请求失败时不做处理
                        }

                        @SuppressWarnings("ConstantConditions")
                        @Override
                        public void onResponse(@NonNull Call call, @NonNull Response response) {
                            if (response.isSuccessful()) {
                                try {
                                    Gson gson = new GsonBuilder().serializeNulls().create();
                                    String responseString = response.body().string();
                                    response.close();
                                    DnsBean result = gson.fromJson(responseString, DnsBean.class);
                                    List<DomainBean> domainBeanList = new ArrayList<>();

                                    // A null answer list throws here and is caught below. Only
                                    // records whose type equals the type=1 sent in the query URL
                                    // are kept.
                                    for (DomainBean bean : result.getAnswer()) {
                                        if (bean.getType() == 1) {
                                            long newLong = System.currentTimeMillis();
                                            long ttl = bean.getTTL();
                                            // The TTL is converted from seconds to an absolute
                                            // expiry in milliseconds. For example, a TTL of 300
                                            // received at time 1,000,000 ms becomes 1,300,000. The
                                            // bean itself is mutated, which matches what the
                                            // freshness checks compare against.
                                            ttl = ttl * 1000;
                                            long cacheTime = newLong + ttl;
                                            bean.setTTL(cacheTime);
                                            domainBeanList.add(bean);
                                        }
                                    }

                                    if (!domainBeanList.isEmpty()) {
                                        //缓存还在有效期，不缓存
                                        if (domainCache.get(url) == null || System.currentTimeMillis() >= domainCache.get(url).getTTL()) {
                                            //随机选一条
                                            Random random = new Random();
                                            // When several addresses match, one is chosen at
                                            // random each time the cache is refreshed.
                                            int randomInt = random.nextInt(domainBeanList.size());
                                            String name = domainBeanList.get(randomInt).getName();
                                            // The record is also cached under its own answer name,
                                            // with one trailing dot removed. For example,
                                            // "cdn.example.net." is stored as "cdn.example.net",
                                            // so a later lookup of that name hits the cache. A
                                            // name that is only "." has length 1 and is not stored
                                            // under a name.
                                            if (domainBeanList.get(randomInt).getName() != null && domainBeanList.get(randomInt).getName().endsWith(".")) {
                                                name = domainBeanList.get(randomInt).getName();
                                                int subStringCount = name.length() - 1;
                                                if (subStringCount > 0) {
                                                    name = domainBeanList.get(randomInt).getName().substring(0, domainBeanList.get(randomInt).getName().length() - 1);
                                                    if (!TextUtils.isEmpty(name)) {
                                                        domainCache.put(name, domainBeanList.get(randomInt));
                                                    }
                                                }
                                            } else {
                                                name = domainBeanList.get(randomInt).getName();
                                                if (!TextUtils.isEmpty(name)) {
                                                    domainCache.put(name, domainBeanList.get(randomInt));
                                                }
                                            }
                                            String newIp = domainBeanList.get(randomInt).getData();
                                            // The record is always stored under the queried
                                            // hostname as well, whatever its answer name was.
                                            domainCache.put(url, domainBeanList.get(randomInt));
                                        }
                                    }
                                } catch (Exception e) {
                                    // Parse errors are only printed, so the old cache entry stays
                                    // in place.
                                    e.printStackTrace();
                                }
                            } else {
                                // Unsuccessful responses are closed without a body read.
                                // Successful ones are closed right after their body is read above.
                                response.close();
                            }
                        }
                    });
                }
                {
                    final Request request = new Request.Builder()
                            .url(ipV6Url + url).get()
                            .build();
                    Call call = okHttpClient.newCall(request);
                    call.enqueue(new Callback() {
                        @Override
                        public void onFailure(@NonNull Call call, @NonNull IOException e) {
                            // 请求失败时不做处理
                        }

                        @SuppressWarnings("ConstantConditions")
                        @Override
                        public void onResponse(@NonNull Call call, @NonNull Response response) {
                            if (response.isSuccessful()) {
                                try {
                                    Gson gson = new GsonBuilder().serializeNulls().create();
                                    String responseString = response.body().string();
                                    response.close();
                                    DnsBean result = gson.fromJson(responseString, DnsBean.class);
                                    List<DomainBean> domainBeanList = new ArrayList<>();

                                    for (DomainBean bean : result.getAnswer()) {
                                        // Mirrors the IPv4 callback but keeps only records
                                        // matching the type=28 sent in this query URL. Both
                                        // callbacks write to the same cache entry.
                                        if (bean.getType() == 28) {
                                            long newLong = System.currentTimeMillis();
                                            long ttl = bean.getTTL();
                                            ttl = ttl * 1000;
                                            long cacheTime = newLong + ttl;
                                            bean.setTTL(cacheTime);
                                            domainBeanList.add(bean);
                                        }
                                    }

                                    if (!domainBeanList.isEmpty()) {
                                        //缓存还在有效期，不缓存
                                        if (domainCache.get(url) == null || System.currentTimeMillis() >= domainCache.get(url).getTTL()) {
                                            //随机选一条
                                            Random random = new Random();
                                            int randomInt = random.nextInt(domainBeanList.size());
                                            String name = domainBeanList.get(randomInt).getName();
                                            if (domainBeanList.get(randomInt).getName() != null && domainBeanList.get(randomInt).getName().endsWith(".")) {
                                                name = domainBeanList.get(randomInt).getName();
                                                int subStringCount = name.length() - 1;
                                                if (subStringCount > 0) {
                                                    name = domainBeanList.get(randomInt).getName().substring(0, domainBeanList.get(randomInt).getName().length() - 1);
                                                    if (!TextUtils.isEmpty(name)) {
                                                        domainCache.put(name, domainBeanList.get(randomInt));
                                                    }
                                                }
                                            } else {
                                                name = domainBeanList.get(randomInt).getName();
                                                if (!TextUtils.isEmpty(name)) {
                                                    domainCache.put(name, domainBeanList.get(randomInt));
                                                }
                                            }
                                            String newIp = domainBeanList.get(randomInt).getData();
                                            domainCache.put(url, domainBeanList.get(randomInt));
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                response.close();
                            }
                        }
                    });
                }
            }
        }

        // Nothing has been cached yet, so the hostname itself is returned for the caller to use
        // directly.
        if (domainCache.get(url) == null) {
            return url;
        }

        // The cached address is returned even after its expiry time has passed. A stale IP is
        // therefore served until a refresh replaces it.
        String ip = domainCache.get(url).getData();
        return ip;
    }
}
