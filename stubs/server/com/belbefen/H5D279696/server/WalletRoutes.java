package com.belbefen.H5D279696.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Wallet and purchases: the 贝豆 balance (the account's beidouNum) and its bill (the account's beidouRe,
 * a list of rows way / option "+" or "-" / num / time), the WeChat-pool state, and the prepay orders of
 * VIP and 贝豆 purchases. No payment provider is reachable here, so no order is ever paid: the pay routes
 * answer "noPay", and VIP and 贝豆 change only when a test sets the account's fields.
 */
final class WalletRoutes {

    private WalletRoutes() {
    }

    static void register(StandInServer server) {
        Store store = server.store();
        // order_id -> the order (out_trade_no, body, total_fee, num and the ids handed out)
        Map<String, Map<String, String>> orders = new ConcurrentHashMap<>();
        AtomicInteger nextOrder = new AtomicInteger(1);
        Random random = new Random();
        server.route("toReadIfLoginWeChatAndBeiDouInfo", form -> {
            Map<String, Object> user = store.user(form.get("num"));
            if (user == null) {
                return StandInServer.state("noData");
            }
            String wechat = (String) user.get("school_user_wechat");
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("wechatState", wechat == null || wechat.isEmpty() ? "0" : "1");
            message.put("wechatcert_state", user.getOrDefault("wechat_cert_state", "noCert"));
            message.put("beidouNum", String.valueOf(user.getOrDefault("beidouNum", "0")));
            Object bill = user.get("beidouRe");
            message.put("beidouRe", bill instanceof List ? bill : new ArrayList<>());
            Map<String, Object> answer = StandInServer.state("rightData");
            answer.put("message", message);
            return answer;
        });
        StandInServer.Route createOrder = form -> {
            if (store.user(form.get("out_trade_no")) == null) {
                return StandInServer.state("noData");
            }
            String orderId = String.valueOf(nextOrder.getAndIncrement());
            Map<String, String> order = new LinkedHashMap<>(form);
            order.put("order_id", orderId);
            order.put("order_id_preid", "wx" + orderId + Integer.toHexString(random.nextInt()));
            order.put("oder_rand_id", String.valueOf(10000000 + random.nextInt(90000000)));
            order.put("result", "out_trade_no=" + orderId + "&total_amount=" + form.get("total_fee") + "&subject=" + form.get("body"));
            orders.put(orderId, order);
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("order_id", orderId);
            message.put("order_id_preid", order.get("order_id_preid"));
            message.put("oder_rand_id", order.get("oder_rand_id"));
            message.put("result", order.get("result"));
            Map<String, Object> answer = StandInServer.state("addSuc");
            answer.put("message", message);
            return answer;
        };
        server.route("toCreatPrePayId", createOrder);
        server.route("toCreateZFBPrePayId", createOrder);
        StandInServer.Route payOrder = form -> {
            if (!orders.containsKey(form.get("out_trade_no"))) {
                return StandInServer.state("noData");
            }
            // the payment provider never reports the order paid
            return StandInServer.state("noPay");
        };
        server.route("toPayPrePayId", payOrder);
        server.route("toPayZFBPrePayId", payOrder);
    }
}
