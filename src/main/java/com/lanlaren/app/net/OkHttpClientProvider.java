/*
 * Lazily builds two shared OkHttp clients, each with 5-second connect, read and write timeouts.
 * getClient is plain and serves the HTTP DNS queries in DNSParseUtils. getDnsClient adds a Dns
 * hook that first asks DNSParseUtils.resolveHost for an address and falls back to system DNS
 * whenever that yields nothing usable or throws. Both getters check, lock on the class and check
 * again, so concurrent first callers build one instance.
 */
package com.lanlaren.app.net;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lanlaren.app.util.Utility;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;
import okhttp3.OkHttpClient;

public class OkHttpClientProvider {

    public static OkHttpClient client;
    public static OkHttpClient dnsClient;

    private OkHttpClientProvider() {
    }

    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (OkHttpClientProvider.class) {
                if (client == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.connectTimeout(5, TimeUnit.SECONDS);
                    builder.readTimeout(5, TimeUnit.SECONDS);
                    builder.writeTimeout(5, TimeUnit.SECONDS);
                    client = builder.build();
                }
            }
        }
        return client;
    }

    public static OkHttpClient getDnsClient() {
        if (dnsClient == null) {
            synchronized (OkHttpClientProvider.class) {
               if (dnsClient == null) {
                   OkHttpClient.Builder builder = new OkHttpClient.Builder();
                   builder.connectTimeout(5, TimeUnit.SECONDS);
                   builder.readTimeout(5, TimeUnit.SECONDS);
                   builder.writeTimeout(5, TimeUnit.SECONDS);
                   builder.dns(new Dns() {
                       @NonNull
                       @Override
                       public List<InetAddress> lookup(@NonNull String hostname) throws UnknownHostException {

                           try{
                               String host = DNSParseUtils.resolveHost(hostname);
                               if(!TextUtils.isEmpty(host) && !hostname.contains(host)){
                                   List<InetAddress> inetAddressList=new ArrayList<>();
                                   // getByName parses an address literal without a network query,
                                   // while a name here would be resolved by the system.
                                   InetAddress inetAddress= InetAddress.getByName(host);
                                   if(inetAddress instanceof Inet4Address || inetAddress instanceof Inet6Address){
                                       inetAddressList.add(inetAddress);
                                       Utility.i("zzzzzzzzzz", "test ping   builder.dns======" + hostname+host);
                                       return inetAddressList;
                                   } else {
                                       Utility.i("zzzzzzzzzz", "test ping   builder.dns===111===Dns.SYSTEM.lookup(hostname)===" + hostname+ Dns.SYSTEM.lookup(hostname));
                                       return Dns.SYSTEM.lookup(hostname);
                                   }
                               } else {
                                   Utility.i("zzzzzzzzzz", "test ping  builder.dns======" + hostname+Dns.SYSTEM.lookup(hostname));
                                   return Dns.SYSTEM.lookup(hostname);
                               }
                           } catch (Exception e){
                               Utility.i("zzzzzzzzzz", "test ping  e======${e.toString()}" + e.toString());
                               e.printStackTrace();
                               return Dns.SYSTEM.lookup(hostname);
                           }
                       }
                   });
                   dnsClient = builder.build();
               }
            }
        }
        return dnsClient;
    }
}
