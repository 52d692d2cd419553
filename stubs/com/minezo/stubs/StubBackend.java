/*
 * Stand-in for the app's web services (https://<host>/AndroidApp/WebServices/*.php), for tests and
 * the local start; not the real server. An HTTPS server on 127.0.0.1 (port from stub.port, default
 * 443) that answers each script by name, whatever the host, with a JSON envelope
 * {"status":{"StatusCode":..,"StatusMessage":..},"ResultAttrs":[..]} whose rows carry exactly the
 * keys of the app's model classes. State lives in memory, seeded from stubs/seed.json (stub.seed);
 * POST /stub/reset reloads it. The image addresses of its replies answer with the placeholder
 * stubs/product.png (stub.image) for a seeded product's image, or with the uploaded bytes for a KYC
 * upload's; any other image address gets HTTP 404. TLS key: PKCS12 keystore stub.keyStore (alias
 * stub, password stub.password).
 */
package com.minezo.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubBackend {

    /** The app's LoginDetails keys; a login row has all of them. */
    static final List<String> LOGIN_KEYS = Arrays.asList("PAN_PHOTO_STATUS", "NOMINEE_RELATION",
            "MARITAL_STATUS", "PHONE", "STATE", "NOMINEE_DOB", "PAN_PHOTO", "BIRTHDATE", "EDUCATION",
            "NOMINEE_NAME", "CHEQUE_STATUS", "PINCODE", "CHEQUE_PHOTO", "IFSC", "CHEQUE_PHOTO_APPROVED_ON",
            "DISTRICT", "ADDRESS_LINE1", "KYC_PHOTO_APPROVED_ON", "ADDRESS_LINE2", "KYC_PHOTO",
            "KYC_PHOTO_STATUS", "GENDER", "POST_CODE", "ID_PROOF_STATUS", "PAN_PHOTO_APPROVED_ON", "BRANCH",
            "ID_PROOF_APPROVED_ON", "NAME", "ID_PROOF_TYPE", "CITY", "PROFILE_IMAGE", "ID_PROOF_PHOTO",
            "EMAIL_ID", "ACCOUNT_NO", "BANK_NAME", "PAN_NO", "MEMBER_ID", "LOGIN_ID", "MOBILE_NO");
    /** The app's KYCDetails keys other than MEMBER_ID (all of them are LoginDetails keys too). */
    static final List<String> KYC_KEYS = Arrays.asList("PAN_PHOTO_STATUS", "PAN_PHOTO", "ID_PROOF_APPROVED_ON",
            "CHEQUE_STATUS", "CHEQUE_PHOTO", "CHEQUE_PHOTO_APPROVED_ON", "ID_PROOF_TYPE", "KYC_PHOTO_APPROVED_ON",
            "KYC_PHOTO", "KYC_PHOTO_STATUS", "ID_PROOF_PHOTO", "ID_PROOF_STATUS", "PAN_PHOTO_APPROVED_ON", "PAN_NO");
    /** Scripts the app calls without a key. */
    static final List<String> NO_KEY = Arrays.asList("change_password.php", "change_tran_password.php");
    static final String ALREADY_IN_ORDER = "Product already added in Order. Please Check!";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Object LOCK = new Object();
    static State state;

    private StubBackend() {
    }

    /** Binds the HTTPS server once per JVM (the guard is a system property, shared by all class loaders). */
    public static synchronized void start() {
        if (System.getProperty("stub.started") != null) return;
        try {
            reset();
            char[] password = System.getProperty("stub.password", "changeit").toCharArray();
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("stub.keyStore", "target/stub-key.p12"))) {
                keyStore.load(in, password);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, password);
            // Conscrypt's own provider: the JDK's TLS server breaks under Robolectric once Conscrypt is installed.
            SSLContext tls = SSLContext.getInstance("TLS", org.conscrypt.Conscrypt.newProvider());
            tls.init(kmf.getKeyManagers(), null, null);
            HttpsServer server = HttpsServer.create(
                    new InetSocketAddress("127.0.0.1", Integer.getInteger("stub.port", 443)), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
            server.createContext("/", StubBackend::handle);
            server.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stub-backend");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            System.setProperty("stub.started", "true");
        } catch (Exception e) {
            throw new IllegalStateException("The stand-in backend did not start", e);
        }
    }

    static void reset() throws Exception {
        try (Reader in = new InputStreamReader(new FileInputStream(
                System.getProperty("stub.seed", "stubs/seed.json")), StandardCharsets.UTF_8)) {
            State loaded = GSON.fromJson(in, State.class);
            for (Member m : loaded.members) {
                for (String k : LOGIN_KEYS) if (!m.profile.containsKey(k)) m.profile.put(k, "");
            }
            synchronized (LOCK) {
                state = loaded;
            }
        }
    }

    static void handle(HttpExchange ex) {
        Map<String, Object> reply;
        try {
            String path = ex.getRequestURI().getPath();
            String body = read(ex.getRequestBody());
            if (path.startsWith("/images/") || path.startsWith("/uploads/")) {
                byte[] image;
                synchronized (LOCK) {
                    image = picture(path);
                }
                if (image == null) {
                    send(ex, 404, null, new byte[0]);
                } else {
                    String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(image));
                    send(ex, 200, type == null ? "image/jpeg" : type, image);
                }
                return;
            }
            synchronized (LOCK) {
                if (path.equals("/stub/reset")) {
                    reset();
                    reply = reply(200, "State reset from seed", new ArrayList<Object>());
                } else if (path.startsWith("/AndroidApp/WebServices/")) {
                    JsonElement parsed;
                    try {
                        parsed = JsonParser.parseString(body);
                    } catch (RuntimeException e) {
                        parsed = null;
                    }
                    if (parsed == null || !parsed.isJsonObject()) throw new Refusal(400, "Request body must be a JSON object");
                    reply = serve(path.substring("/AndroidApp/WebServices/".length()), parsed.getAsJsonObject());
                } else {
                    throw new Refusal(404, "Unknown path: " + path);
                }
            }
        } catch (Refusal r) {
            reply = reply(r.code, r.getMessage(), new ArrayList<Object>());
        } catch (Exception e) {
            reply = reply(500, "Stand-in backend error: " + e, new ArrayList<Object>());
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** Sends the answer (no body when out is empty) and closes the exchange. */
    static void send(HttpExchange ex, int code, String type, byte[] out) {
        try {
            if (type != null) ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (Exception ignored) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    /** The bytes an image address serves, or null when no seeded product or upload has it. */
    static byte[] picture(String path) throws Exception {
        for (Product p : state.products) {
            if (p.image != null && URI.create(p.image).getPath().equals(path)) {
                return Files.readAllBytes(Paths.get(System.getProperty("stub.image", "stubs/product.png")));
            }
        }
        return state.uploads.get(path);
    }

    static Map<String, Object> serve(String script, JsonObject q) {
        State s = state;
        if (!SCRIPTS.contains(script)) throw new Refusal(404, "Unknown service: " + script);
        if (!NO_KEY.contains(script) && !s.apiKey.equals(str(q, "key"))) throw new Refusal(401, "Bad key");
        List<Object> rows = new ArrayList<Object>();
        String message;
        switch (script) {
            case "login.php": {
                String loginId = need(q, "login_id").trim(), password = need(q, "password");
                Member m = s.byLogin(loginId);
                if (m == null) throw new Refusal(404, "Unknown login id: " + loginId);
                if (!m.password.equals(password)) throw new Refusal(401, "Wrong password");
                rows.add(loginRow(m));
                message = "Login successful";
                break;
            }
            case "home.php": {
                Member m = member(q);
                rows.add(row("NAME", m.profile.get("NAME"), "MEMBER_ID", m.memberId,
                        "TOTAL_WALLET_CREDIT", money(credit(m.wallet)), "TOTAL_WALLET_DEBIT", money(debit(m.wallet)),
                        "TOTAL_WALLET_BALANCE", money(balance(m.wallet)),
                        "PRODUCT_WALLET_CREDIT", money(credit(m.productWallet)), "PRODUCT_WALLET_DEBIT", money(debit(m.productWallet)),
                        "PRODUCT_WALLET_BALANCE", money(balance(m.productWallet)),
                        "ROI_WALLET_CREDIT", money(credit(m.roiWallet)), "ROI_WALLET_DEBIT", money(debit(m.roiWallet)),
                        "ROI_WALLET_BALANCE", money(balance(m.roiWallet)),
                        "CASHBACK_WALLET_CREDIT", money(credit(m.cashbackWallet)), "CASHBACK_WALLET_DEBIT", money(debit(m.cashbackWallet)),
                        "CASHBACK_WALLET_BALANCE", money(balance(m.cashbackWallet))));
                message = "Success";
                break;
            }
            case "edit_profile.php": {
                Member m = member(q);
                String[][] fields = {{"member_name", "NAME"}, {"member_email", "EMAIL_ID"}, {"member_mobile", "MOBILE_NO"},
                        {"member_address", "ADDRESS_LINE1"}, {"member_city", "CITY"}, {"member_state", "STATE"},
                        {"member_pincode", "PINCODE"}};
                for (String[] f : fields) need(q, f[0]);
                for (String[] f : fields) m.profile.put(f[1], need(q, f[0]).trim());
                rows.add(loginRow(m));
                message = "Profile updated successfully";
                break;
            }
            case "update_bank.php": {
                Member m = member(q);
                String[][] fields = {{"member_bank_name", "BANK_NAME"}, {"member_branch_name", "BRANCH"},
                        {"member_account_no", "ACCOUNT_NO"}, {"member_ifs_code", "IFSC"}};
                for (String[] f : fields) need(q, f[0]);
                for (String[] f : fields) m.profile.put(f[1], need(q, f[0]).trim());
                rows.add(row("MEMBER_ID", Integer.parseInt(m.memberId), "LOGIN_ID", m.loginId, "NAME", m.profile.get("NAME"),
                        "BANK_NAME", m.profile.get("BANK_NAME"), "BRANCH", m.profile.get("BRANCH"),
                        "ACCOUNT_NO", m.profile.get("ACCOUNT_NO"), "IFSC", m.profile.get("IFSC")));
                message = "Bank details updated successfully";
                break;
            }
            case "upload-kyc.php": {
                Member m = member(q);
                String[][] photos = {{"kyc_photo", "KYC_PHOTO", "KYC_PHOTO_STATUS", "KYC_PHOTO_APPROVED_ON"},
                        {"pan_card", "PAN_PHOTO", "PAN_PHOTO_STATUS", "PAN_PHOTO_APPROVED_ON"},
                        {"id_proof", "ID_PROOF_PHOTO", "ID_PROOF_STATUS", "ID_PROOF_APPROVED_ON"},
                        {"cancel_cheque", "CHEQUE_PHOTO", "CHEQUE_STATUS", "CHEQUE_PHOTO_APPROVED_ON"}};
                Map<String, byte[]> images = new LinkedHashMap<String, byte[]>();
                for (String[] p : photos) images.put(p[0], image(q, p[0]));
                String panNo = need(q, "pan_no").trim(), proofType = need(q, "id_proof_type").trim();
                for (String[] p : photos) {
                    String path = "/uploads/kyc/" + m.memberId + "/" + p[0] + ".jpg";
                    m.profile.put(p[1], "https://shop.example" + path);
                    s.uploads.put(path, images.get(p[0]));
                    m.profile.put(p[2], "Pending");
                    m.profile.put(p[3], "");
                }
                m.profile.put("PAN_NO", panNo);
                m.profile.put("ID_PROOF_TYPE", proofType);
                Map<String, Object> kyc = row("MEMBER_ID", Integer.parseInt(m.memberId));
                for (String k : KYC_KEYS) kyc.put(k, m.profile.get(k));
                rows.add(kyc);
                message = "KYC documents uploaded, pending approval";
                break;
            }
            case "change_password.php":
            case "change_tran_password.php": {
                Member m = member(q);
                boolean login = script.equals("change_password.php");
                String current = need(q, "current_password"), next = need(q, "new_password");
                if (!current.equals(login ? m.password : m.transactionPassword)) throw new Refusal(401, "Wrong current password");
                if (login) m.password = next; else m.transactionPassword = next;
                message = login ? "Password changed successfully" : "Transaction password changed successfully";
                break;
            }
            case "wallet_request.php": {
                Member m = member(q);
                BigDecimal amount = amount(need(q, "total_amount"));
                String mode = need(q, "payment_mode").trim();
                if (mode.startsWith("Select")) throw new Refusal(400, "Missing field: payment_mode");
                WalletRequest w = new WalletRequest();
                w.requestNo = "WR" + s.next();
                w.memberId = m.memberId;
                w.date = today();
                w.amount = amount;
                w.mode = mode;
                for (Map.Entry<String, JsonElement> e : q.entrySet()) {
                    if (!e.getKey().equals("key") && !e.getKey().equals("Service")) w.details.put(e.getKey(), str(q, e.getKey()));
                }
                s.walletRequests.add(w);
                message = "Product wallet request " + w.requestNo + " submitted";
                break;
            }
            case "wallet_request_history.php": {
                Member m = member(q);
                for (WalletRequest w : s.walletRequests) {
                    if (!w.memberId.equals(m.memberId)) continue;
                    rows.add(row("SR.NO", rows.size() + 1, "REQUEST_NO", w.requestNo, "DATE", w.date,
                            "AMOUNT", money(w.amount), "PAYMENT_MODE", w.mode, "STATUS", w.status));
                }
                message = "Success";
                break;
            }
            case "wallet_balance.php":
            case "wallet_balance_p.php": {
                Member m = member(q);
                rows.add(totalsRow(m, script.equals("wallet_balance.php") ? m.wallet : m.productWallet));
                message = "Success";
                break;
            }
            case "wallet_summary.php":
            case "wallet_summary_p.php": {
                Member m = member(q);
                BigDecimal running = BigDecimal.ZERO;
                for (Entry e : script.equals("wallet_summary.php") ? m.wallet : m.productWallet) {
                    running = running.add(e.credit).subtract(e.debit);
                    boolean isCredit = e.credit.signum() > 0;
                    rows.add(row("SR.NO", String.valueOf(rows.size() + 1), "WALLET_ID", m.memberId, "DATE", e.date,
                            "DETAIL", e.detail, "TYPE", isCredit ? "Credit" : "Debit",
                            "AMOUNT", money(isCredit ? e.credit : e.debit), "GROSS", money(isCredit ? e.credit : e.debit),
                            "ADMIN_CHARGE", money(BigDecimal.ZERO), "TOTAL CREDIT", money(e.credit),
                            "TOTAL DEBIT", money(e.debit), "BALANCE", money(running)));
                }
                message = "Success";
                break;
            }
            case "wallet_transfer_to_product_wallet.php": {
                Member m = member(q);
                BigDecimal amount = amount(need(q, "amount"));
                BigDecimal balance = balance(m.wallet);
                if (amount.compareTo(balance) > 0) throw new Refusal(400, "Amount above balance: wallet balance is " + money(balance));
                m.wallet.add(new Entry(today(), "Transfer to product wallet", BigDecimal.ZERO, amount));
                m.productWallet.add(new Entry(today(), "Transfer from wallet", amount, BigDecimal.ZERO));
                rows.add(totalsRow(m, m.wallet));
                message = "Transferred " + money(amount) + " to product wallet";
                break;
            }
            case "withdraw_request.php": {
                Member m = member(q);
                for (Withdrawal w : s.withdrawals) {
                    if (!w.memberId.equals(m.memberId)) continue;
                    rows.add(row("SR.NO", rows.size() + 1, "DATE", w.date, "NET_AMOUNT", money(w.netAmount),
                            "CHEQUE_NO", w.chequeNo, "STATUS", w.status));
                }
                message = "Success";
                break;
            }
            case "catagory.php": {
                for (Category c : s.categories) rows.add(row("SR.NO", rows.size() + 1, "CATEGORY_ID", c.id, "CATEGORY_NAME", c.name));
                message = "Success";
                break;
            }
            case "list_product.php": {
                String category = str(q, "catagory_id") == null ? "" : str(q, "catagory_id").trim();
                if (!category.isEmpty() && s.category(category) == null) throw new Refusal(404, "Unknown category: " + category);
                for (Product p : s.products) {
                    if (!category.isEmpty() && !p.categoryId.equals(category)) continue;
                    Map<String, Object> r = productRow(s, p, rows.size() + 1);
                    r.remove("PRODUCT_GUIDELINES");
                    r.remove("PRODUCT_TECHNICAL_INFO");
                    rows.add(r);
                }
                message = "Success";
                break;
            }
            case "product_details.php": {
                rows.add(productRow(s, product(s, need(q, "product_id")), 1));
                message = "Success";
                break;
            }
            case "topup.php": {
                Member m = member(q);
                String loginId = need(q, "login_id").trim();
                Member target = s.byLogin(loginId);
                if (target == null) throw new Refusal(404, "Unknown login id: " + loginId);
                Product p = product(s, need(q, "product_id"));
                int quantity = quantity(need(q, "quantity"));
                BigDecimal cost = p.price.multiply(BigDecimal.valueOf(quantity)), balance = balance(m.productWallet);
                if (cost.compareTo(balance) > 0) {
                    throw new Refusal(400, "Amount above balance: product wallet balance is " + money(balance) + ", top-up costs " + money(cost));
                }
                Topup t = new Topup();
                t.topupId = "TP" + s.next();
                t.date = today();
                t.byMemberId = m.memberId;
                t.forMemberId = target.memberId;
                t.productId = p.id;
                t.quantity = quantity;
                s.topups.add(t);
                m.productWallet.add(new Entry(t.date, "Top-up " + t.topupId + " of " + target.loginId + ": " + p.name + " x " + quantity,
                        BigDecimal.ZERO, cost));
                message = "Top-up " + t.topupId + " done for " + target.loginId;
                break;
            }
            case "my-topup.php":
            case "geneology_status.php": {
                Member m = member(q);
                boolean mine = script.equals("my-topup.php");
                for (Topup t : s.topups) {
                    if (!(mine ? t.forMemberId : t.byMemberId).equals(m.memberId)) continue;
                    Product p = s.product(t.productId);
                    if (mine) {
                        rows.add(row("SR.NO", rows.size() + 1, "TOPUP_ID", t.topupId, "TOPUP_DATE", t.date,
                                "PACKAGE", p.name + " x " + t.quantity, "PACKAGE_TYPE", s.category(p.categoryId).name,
                                "ROI", money(BigDecimal.ZERO)));
                    } else {
                        rows.add(row("SR.NO", rows.size() + 1, "GENEOLOGY_ID", t.topupId, "ACTIVATION_DATE", t.date,
                                "DIRECT_DOWNLINE_ID", s.byId(t.forMemberId).loginId, "CASHBACK_RECEIVED", money(BigDecimal.ZERO)));
                    }
                }
                message = "Success";
                break;
            }
            case "my_referral.php": {
                Member m = member(q);
                for (Member r : s.members) {
                    if (!m.loginId.equalsIgnoreCase(r.sponsor)) continue;
                    rows.add(row("SR.NO", rows.size() + 1, "LOGIN_ID", r.loginId, "NAME", r.profile.get("NAME"),
                            "JOINING_DATE", r.joiningDate, "CITY", r.profile.get("CITY"), "STATE", r.profile.get("STATE")));
                }
                message = "Success";
                break;
            }
            case "my_orders.php": {
                Member m = member(q);
                for (Order o : s.orders) {
                    if (!o.memberId.equals(m.memberId)) continue;
                    rows.add(row("SR.NO", rows.size() + 1, "ORDER_ID", o.orderId, "ORDER_NO", o.orderNo, "ORDER_DATE", o.date,
                            "PRICE", money(total(s, o)), "ORDER_STATUS", o.status,
                            "ORDER_COMPLETED", o.status.equals("Completed") ? "Yes" : "No",
                            "ORDER_ACTION", o.status.equals("Completed") ? "View" : "Open"));
                }
                message = "Success";
                break;
            }
            case "add-to-card.php": {
                Member m = member(q);
                Product p = product(s, need(q, "product_id"));
                Order o = s.order(str(q, "order_no"));
                if (o == null || !o.memberId.equals(m.memberId) || !o.status.equals("Pending")) {
                    o = new Order();
                    int n = s.next();
                    o.orderId = String.valueOf(n);
                    o.orderNo = "ORD" + n;
                    o.memberId = m.memberId;
                    o.date = today();
                    s.orders.add(o);
                }
                if (o.item(p.id) != null) throw new Refusal(409, ALREADY_IN_ORDER);
                Item item = new Item();
                item.productId = p.id;
                item.quantity = 1;
                o.items.add(item);
                rows.add(row("ORDER_NO", o.orderNo));
                message = p.name + " added to order " + o.orderNo;
                break;
            }
            case "list-cart-item.php": {
                Order o = openOrder(s, q);
                cartRows(s, o, rows);
                message = "Success";
                break;
            }
            case "update-cart.php": {
                Order o = openOrder(s, q);
                String productId = need(q, "product_id").trim(), action = need(q, "action").trim();
                Item item = o.item(productId);
                if (item == null) throw new Refusal(404, "Product not in order: " + productId);
                if (action.equalsIgnoreCase("Update")) {
                    item.quantity = quantity(need(q, "quantity"));
                    message = "Quantity updated";
                } else if (action.equalsIgnoreCase("Delete")) {
                    o.items.remove(item);
                    message = "Product removed from order";
                } else {
                    throw new Refusal(400, "Unknown action: " + action);
                }
                cartRows(s, o, rows);
                break;
            }
            case "compose.php": {
                Member m = member(q);
                Mail mail = new Mail();
                mail.memberId = m.memberId;
                mail.box = "out";
                mail.from = m.loginId;
                mail.date = today();
                mail.subject = need(q, "subject").trim();
                mail.details = need(q, "details").trim();
                s.mails.add(mail);
                message = "Message sent";
                break;
            }
            default: { // inbox.php, outbox.php
                Member m = member(q);
                String box = script.equals("inbox.php") ? "in" : "out";
                for (Mail mail : s.mails) {
                    if (!mail.memberId.equals(m.memberId) || !mail.box.equals(box)) continue;
                    rows.add(row("SR.NO", String.valueOf(rows.size() + 1), "MAIL_FROM", mail.from, "MAIL_DATE", mail.date,
                            "SUBJECT", mail.subject, "DETAILS", mail.details));
                }
                message = "Success";
                break;
            }
        }
        return reply(200, message, rows);
    }

    static final List<String> SCRIPTS = Arrays.asList("login.php", "home.php", "edit_profile.php", "update_bank.php",
            "upload-kyc.php", "change_password.php", "change_tran_password.php", "wallet_request.php",
            "wallet_request_history.php", "wallet_balance.php", "wallet_balance_p.php", "wallet_summary.php",
            "wallet_summary_p.php", "wallet_transfer_to_product_wallet.php", "withdraw_request.php", "catagory.php",
            "list_product.php", "product_details.php", "topup.php", "my-topup.php", "geneology_status.php",
            "my_referral.php", "my_orders.php", "add-to-card.php", "list-cart-item.php", "update-cart.php",
            "compose.php", "inbox.php", "outbox.php");

    // ---- rows and envelope

    static Map<String, Object> reply(int code, String message, List<Object> rows) {
        return row("status", row("StatusCode", code, "StatusMessage", message), "ResultAttrs", rows);
    }

    static Map<String, Object> row(Object... keysAndValues) {
        Map<String, Object> r = new LinkedHashMap<String, Object>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            r.put((String) keysAndValues[i], v == null ? "" : v);
        }
        return r;
    }

    static Map<String, Object> loginRow(Member m) {
        Map<String, Object> r = new LinkedHashMap<String, Object>();
        for (String k : LOGIN_KEYS) r.put(k, m.profile.get(k));
        r.put("MEMBER_ID", m.memberId);
        r.put("LOGIN_ID", m.loginId);
        return r;
    }

    static Map<String, Object> totalsRow(Member m, List<Entry> ledger) {
        return row("MEMBER_ID", m.memberId, "TOTAL_WALLET_CREDIT", money(credit(ledger)),
                "TOTAL_WALLET_DEBIT", money(debit(ledger)), "TOTAL_WALLET_BALANCE", money(balance(ledger)));
    }

    static Map<String, Object> productRow(State s, Product p, int srNo) {
        return row("SR.NO", srNo, "PRODUCT_ID", p.id, "PRODUCT_NAME", p.name, "PRODUCT_PRICE", money(p.price),
                "PRODUCT_BV", p.bv, "CATEGORY_ID", p.categoryId, "CATEGORY_NAME", s.category(p.categoryId).name,
                "PRODUCT_IMAGES", p.image, "PRODUCT_GUIDELINES", p.guidelines, "PRODUCT_TECHNICAL_INFO", p.technicalInfo);
    }

    /** Cart rows; PRODUCT_BV carries the quantity (the app fills its quantity box from it). */
    static void cartRows(State s, Order o, List<Object> rows) {
        for (Item i : o.items) {
            Product p = s.product(i.productId);
            rows.add(row("SR.NO", rows.size() + 1, "PRODUCT_ID", p.id, "PRODUCT_NAME", p.name, "PRODUCT_IMAGES", p.image,
                    "PRODUCT_PRICE", money(p.price), "CART_PRICE", money(p.price), "PRODUCT_BV", String.valueOf(i.quantity),
                    "PRODUCT_SIZE", "", "TOTAL_AMOUNT", money(p.price.multiply(BigDecimal.valueOf(i.quantity)))));
        }
    }

    // ---- request fields and checks

    static String str(JsonObject q, String name) {
        JsonElement e = q.get(name);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static String need(JsonObject q, String name) {
        String v = str(q, name);
        if (v == null || v.trim().isEmpty()) throw new Refusal(400, "Missing field: " + name);
        return v;
    }

    static byte[] image(JsonObject q, String name) {
        String v = need(q, name);
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(v);
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (v.trim().equals("null") || bytes.length == 0) throw new Refusal(400, "Missing field: " + name);
        return bytes;
    }

    static Member member(JsonObject q) {
        String id = need(q, "member_id").trim();
        Member m = state.byId(id);
        if (m == null) throw new Refusal(404, "Unknown member: " + id);
        return m;
    }

    static Product product(State s, String id) {
        Product p = s.product(id.trim());
        if (p == null) throw new Refusal(404, "Unknown product: " + id.trim());
        return p;
    }

    static Order openOrder(State s, JsonObject q) {
        String no = need(q, "order_no").trim();
        Order o = s.order(no);
        if (o == null) throw new Refusal(404, "Unknown order: " + no);
        return o;
    }

    static BigDecimal amount(String text) {
        BigDecimal a;
        try {
            a = new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            a = null;
        }
        if (a == null || a.signum() <= 0 || a.stripTrailingZeros().scale() > 2) {
            throw new Refusal(400, "Amount must be a number above 0 with at most 2 decimals");
        }
        return a;
    }

    static int quantity(String text) {
        try {
            int n = Integer.parseInt(text.trim());
            if (n > 0) return n;
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw new Refusal(400, "Quantity must be a whole number above 0");
    }

    // ---- money

    static BigDecimal credit(List<Entry> ledger) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Entry e : ledger) sum = sum.add(e.credit);
        return sum;
    }

    static BigDecimal debit(List<Entry> ledger) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Entry e : ledger) sum = sum.add(e.debit);
        return sum;
    }

    static BigDecimal balance(List<Entry> ledger) {
        return credit(ledger).subtract(debit(ledger));
    }

    static BigDecimal total(State s, Order o) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Item i : o.items) sum = sum.add(s.product(i.productId).price.multiply(BigDecimal.valueOf(i.quantity)));
        return sum;
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** A refusal: answered with this status code and message, and no rows. */
    static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    // ---- state (seed.json maps onto State; the lists after `mails` are filled at run time)

    static final class State {
        String apiKey;
        List<Member> members = new ArrayList<Member>();
        List<Category> categories = new ArrayList<Category>();
        List<Product> products = new ArrayList<Product>();
        List<Withdrawal> withdrawals = new ArrayList<Withdrawal>();
        List<Mail> mails = new ArrayList<Mail>();
        List<WalletRequest> walletRequests = new ArrayList<WalletRequest>();
        List<Topup> topups = new ArrayList<Topup>();
        List<Order> orders = new ArrayList<Order>();
        /** Uploaded images by address path; not in the seed. */
        transient Map<String, byte[]> uploads = new HashMap<String, byte[]>();
        int sequence = 5000;

        int next() {
            return ++sequence;
        }

        Member byId(String id) {
            for (Member m : members) if (m.memberId.equals(id)) return m;
            return null;
        }

        Member byLogin(String loginId) {
            for (Member m : members) if (m.loginId.equalsIgnoreCase(loginId)) return m;
            return null;
        }

        Category category(String id) {
            for (Category c : categories) if (c.id.equals(id)) return c;
            return null;
        }

        Product product(String id) {
            for (Product p : products) if (p.id.equals(id)) return p;
            return null;
        }

        Order order(String orderNo) {
            for (Order o : orders) if (o.orderNo.equalsIgnoreCase(orderNo == null ? "" : orderNo.trim())) return o;
            return null;
        }
    }

    static final class Member {
        String memberId, loginId, password, transactionPassword, sponsor = "", joiningDate = "";
        Map<String, String> profile = new LinkedHashMap<String, String>();
        List<Entry> wallet = new ArrayList<Entry>(), productWallet = new ArrayList<Entry>();
        List<Entry> roiWallet = new ArrayList<Entry>(), cashbackWallet = new ArrayList<Entry>();
    }

    static final class Entry {
        String date, detail;
        BigDecimal credit = BigDecimal.ZERO, debit = BigDecimal.ZERO;

        Entry() {
        }

        Entry(String date, String detail, BigDecimal credit, BigDecimal debit) {
            this.date = date;
            this.detail = detail;
            this.credit = credit;
            this.debit = debit;
        }
    }

    static final class Category {
        String id, name;
    }

    static final class Product {
        String id, categoryId, name, bv, guidelines, technicalInfo, image;
        BigDecimal price;
    }

    static final class Withdrawal {
        String memberId, date, chequeNo, status;
        BigDecimal netAmount;
    }

    static final class Mail {
        String memberId, box, from, date, subject, details;
    }

    static final class WalletRequest {
        String requestNo, memberId, date, mode, status = "Pending";
        BigDecimal amount;
        Map<String, String> details = new LinkedHashMap<String, String>();
    }

    static final class Topup {
        String topupId, date, byMemberId, forMemberId, productId;
        int quantity;
    }

    static final class Order {
        String orderId, orderNo, memberId, date, status = "Pending";
        List<Item> items = new ArrayList<Item>();

        Item item(String productId) {
            for (Item i : items) if (i.productId.equals(productId)) return i;
            return null;
        }
    }

    static final class Item {
        String productId;
        int quantity;
    }
}
