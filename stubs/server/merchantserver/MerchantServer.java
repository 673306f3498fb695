/*
 * Stand-in for the app's server, which can't be had here; its contract is ../shared/backend.md.
 * JDK only: plain HTTP on 127.0.0.1:80 and HTTPS on 127.0.0.1:443, every host name served alike.
 * Each answer is computed from this program's own state: seed data changed by earlier calls.
 *
 * Start: java -Dpublished.version=1.0 stubs/server/merchantserver/MerchantServer.java
 * (the published version defaults to the app's versionName, 1.0; the TLS key is stubs/server.p12,
 * or the file named by -Dstubs.keystore).
 */
package merchantserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class MerchantServer {
	private static final String PHOTO = "http://api.merchant.example/photo/";
	private static final int PAGE_SIZE = 10;

	private final String publishedVersion;
	private final HttpServer http;
	private final HttpsServer https;
	private final Map<String, String> shop = new LinkedHashMap<>();
	private final List<Map<String, Object>> clubs = new ArrayList<>();
	private final List<Map<String, Object>> users = new ArrayList<>();
	private final List<Map<String, Object>> orders = new ArrayList<>();
	private final Set<String> plainPaths = new HashSet<>();

	public static void main(String[] args) throws Exception {
		start(System.getProperty("published.version", "1.0"));
		System.out.println("server stand-in on 127.0.0.1:80 and :443");
	}

	/** Binds both ports with fresh seed data. */
	public static MerchantServer start(String publishedVersion) throws Exception {
		return new MerchantServer(publishedVersion);
	}

	/** Whether a call to this path has come in over plain HTTP rather than HTTPS. */
	public synchronized boolean servedInPlain(String path) {
		return plainPaths.contains(path);
	}

	public void stop() {
		http.stop(0);
		https.stop(0);
	}

	private MerchantServer(String publishedVersion) throws Exception {
		this.publishedVersion = publishedVersion;
		seed();
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
		http.createContext("/", this::handle);
		https.createContext("/", this::handle);
		http.start();
		https.start();
	}

	private static SSLContext sslContext() throws Exception {
		char[] password = "changeit".toCharArray();
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(System.getProperty("stubs.keystore", "stubs/server.p12"))) {
			keyStore.load(in, password);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keyStore, password);
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(kmf.getKeyManagers(), null, null);
		return context;
	}

	// ---- seed data ----

	private static Map<String, Object> record(Object... keyValues) {
		Map<String, Object> map = new LinkedHashMap<>();
		for (int i = 0; i < keyValues.length; i += 2) {
			map.put((String) keyValues[i], keyValues[i + 1]);
		}
		return map;
	}

	private static String date(long millis) {
		return "/Date(" + millis + ")/";
	}

	private void seed() {
		shop.put("Id", "1");
		shop.put("Name", "康健养生馆");
		clubs.add(record("Id", "101", "ShopId", "1", "Name", "康健养生馆", "BranchName", "(东城店)",
				"Photo", PHOTO + "club101.png", "ContactNumber", "010-62345678", "Address", "东城区和平路8号"));
		clubs.add(record("Id", "102", "ShopId", "1", "Name", "康健养生馆", "BranchName", "(西城店)",
				"Photo", PHOTO + "club102.png", "ContactNumber", "", "Address", "西城区长安街16号"));
		users.add(record("Id", "11", "ShopId", "1", "ClubId", "101", "MemberId", "5011",
				"PrimaryAccount", "kangjian", "Account", "zhangsan", "Password", "123456", "Username", "张三",
				"Gender", "1", "Birthday", date(631152000000L), "Mobile", "13800000011",
				"Email", "zhangsan@example.com", "QQ", "10011", "QQOpenId", "qq-open-11",
				"LoginTime", 1480000000000L, "LastLoginTime", 1479000000000L, "Key", null));
		users.add(record("Id", "12", "ShopId", "1", "ClubId", "0", "MemberId", "5012",
				"PrimaryAccount", "kangjian", "Account", "lisi", "Password", "654321", "Username", "李四",
				"Gender", "0", "Birthday", date(662688000000L), "Mobile", "13800000012",
				"Email", "lisi@example.com", "QQ", "10012", "QQOpenId", "qq-open-12",
				"LoginTime", 1481000000000L, "LastLoginTime", 1480500000000L, "Key", null));
		long created = 1480000000000L;
		int n = 0;
		// Twelve pending orders ("1"), so that the pending list has two pages; their prices carry tenths.
		for (int i = 1; i <= 12; i++) {
			order(++n, created, "1", "101", i % 2 == 0 ? "2" : "1", "0", null, "0", null, "0",
					"CN" + (1000 + i), "王" + i, "1390000" + String.format("%04d", i), i % 3 == 0);
		}
		// Unpaid orders to consume, one pair a payment mode.
		order(++n, created, "2", "101", "1", "0", null, "0", null, "0", "CN2001", "赵一", "13700000001", true);
		order(++n, created, "2", "101", "1", "0", null, "0", null, "0", "CN2002", "赵二", "13700000002", false);
		order(++n, created, "2", "102", "2", "0", null, "0", null, "0", "CN2003", "赵三", "13700000003", true);
		order(++n, created, "2", "102", "2", "0", null, "0", null, "0", "CN2004", "赵四", "13700000004", false);
		// Consumed orders at both clubs in each settlement status.
		for (String club : new String[] { "101", "102" }) {
			for (String settlement : new String[] { "0", "1", "2" }) {
				order(++n, created, "3", club, "1", "1", created + n * 3600000L, "0", null, settlement,
						"CN3" + club + settlement, "钱" + n, "1360000" + String.format("%04d", n), n % 2 == 0);
			}
		}
		// Cancelled orders: one refunded after payment, one never paid.
		order(++n, created, "11", "101", "2", "1", created + n * 3600000L, "1", date(created + n * 7200000L),
				"0", "CN4001", "孙一", "13500000001", false);
		order(++n, created, "11", "102", "1", "0", null, "0", null, "0", "CN4002", "孙二", "13500000002", true);
	}

	private void order(int n, long created, String status, String clubId, String paymentMode, String isPay,
			Long payTime, String isRefund, String refundTime, String settlement, String confirmNumber,
			String contactName, String contactNumber, boolean reservation) {
		BigDecimal price = new BigDecimal(100 + 10 * (n % 5)).setScale(2)
				.add(new BigDecimal("1".equals(status) ? "0.20" : "0"));
		int quantity = 1 + n % 2;
		BigDecimal amount = price.multiply(new BigDecimal(quantity));
		BigDecimal discount = new BigDecimal("5.50").multiply(new BigDecimal(1 + n % 3));
		orders.add(record("Id", String.valueOf(20160000 + n), "ShopId", "1", "ClubId", clubId,
				"OrderStatus", status, "ConfirmNumber", confirmNumber, "ContactName", contactName,
				"ContactNumber", contactNumber, "ShopProductName", n % 2 == 0 ? "足疗套餐" : "推拿套餐",
				"OrderPrice", price.toPlainString(), "OrderQuantity", String.valueOf(quantity),
				"OrderAmount", amount.toPlainString(), "DiscountAmount", discount.toPlainString(),
				"IsReservation", String.valueOf(reservation), "IsPay", isPay,
				"PayTime", payTime == null ? null : date(payTime), "PaymentMode", paymentMode,
				"IsRefund", isRefund, "RefundTime", refundTime, "SettlementStatus", settlement,
				"OrderPhoto", PHOTO + "order" + n + ".png", "CreateTime", created + n * 60000L));
	}

	// ---- requests ----

	private synchronized void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		if (!(exchange instanceof HttpsExchange)) {
			plainPaths.add(path);
		}
		try {
			if (path.startsWith("/photo/")) {
				send(exchange, "image/png", photo(path));
				return;
			}
			if (path.startsWith("/download/")) {
				send(exchange, "application/vnd.android.package-archive", archive());
				return;
			}
			Map<String, String> p = form(exchange);
			Map<String, Object> response = answer(path, p);
			if (response == null) {
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
				return;
			}
			Map<String, Object> body = record("ReturnCode", 0, "Response", response);
			send(exchange, "application/json; charset=UTF-8", json(body).getBytes(StandardCharsets.UTF_8));
		} catch (RuntimeException e) {
			exchange.sendResponseHeaders(500, -1);
			exchange.close();
		}
	}

	private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static Map<String, String> form(HttpExchange exchange) throws IOException {
		Map<String, String> params = new HashMap<>();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return params;
	}

	private Map<String, Object> answer(String path, Map<String, String> p) {
		switch (path) {
		case "/version/android/merchant":
			return result(record("Number", publishedVersion,
					"Url", "http://api.healthshop.example/download/merchant-" + publishedVersion + ".apk",
					"Usability", "true"));
		case "/account/merchantLogin":
			return login(p);
		case "/merchant/GetShopUserById":
			return result(userView(find(users, "Id", p.get("ShopUserId"))));
		case "/merchant/getShopById":
			return result(shop.get("Id").equals(p.get("ShopId")) ? new LinkedHashMap<>(shop) : null);
		case "/merchant/clubList":
			return result(shop.get("Id").equals(p.get("shopId")) ? clubs : null);
		case "/club/getClubById":
			return result(find(clubs, "Id", p.get("ClubId")));
		case "/merchant/orderList":
			return orderList(p);
		case "/merchant/orderDetail":
			return orderDetail(p.get("orderid"));
		case "/merchant/ConfirmOrder":
			return audit(p, "2");
		case "/merchant/CancelOrder":
			return audit(p, "11");
		case "/merchant/OrderVerify":
			return verify(p);
		case "/merchant/OrderConsume":
			return consume(p, "1");
		case "/merchant/StorePayWithConsume":
			return consume(p, "2");
		case "/merchant/passwordMod":
			return passwordMod(p);
		case "/merchant/orderSettlementAmountByShop":
			return settlementAmounts(p, null);
		case "/merchant/orderSettlementAmountByClub":
			return settlementAmounts(p, p.get("clubId"));
		case "/merchant/ApplyByShop":
			return apply(p, null);
		case "/merchant/ApplyByClub":
			return apply(p, p.get("clubId"));
		case "/merchant/SetShopUserClub":
			return setShopUserClub(p);
		default:
			return null;
		}
	}

	private static Map<String, Object> result(Object result) {
		return record("Result", result);
	}

	private static Map<String, Object> refused(Object result, String message) {
		return record("Result", result, "ErrorCode", "1", "Message", message);
	}

	private static Map<String, Object> find(List<Map<String, Object>> list, String key, Object value) {
		for (Map<String, Object> item : list) {
			if (item.get(key).equals(value)) {
				return item;
			}
		}
		return null;
	}

	/** The shop user whose Key login gave is the sign, or null. */
	private Map<String, Object> signedUser(Map<String, String> p, String userKey, String signKey) {
		Map<String, Object> user = find(users, "Id", p.get(userKey));
		String sign = p.get(signKey);
		return user != null && sign != null && sign.equals(user.get("Key")) ? user : null;
	}

	private Map<String, Object> clubOfShop(String clubId, Object shopId) {
		Map<String, Object> club = find(clubs, "Id", clubId);
		return club != null && club.get("ShopId").equals(shopId) ? club : null;
	}

	private Map<String, Object> login(Map<String, String> p) {
		for (Map<String, Object> user : users) {
			if (user.get("PrimaryAccount").equals(p.get("PrimaryAccount")) && user.get("Account").equals(p.get("Account"))
					&& user.get("Password").equals(p.get("Password"))) {
				user.put("LastLoginTime", user.get("LoginTime"));
				user.put("LoginTime", System.currentTimeMillis());
				user.put("Key", UUID.randomUUID().toString().replace("-", ""));
				return record("Result", "true", "RelatedId", user.get("Id"), "RelatedName", user.get("Key"));
			}
		}
		return record("Result", "false", "ErrorCode", "1001", "Message", "账号或密码错误");
	}

	private static Map<String, Object> userView(Map<String, Object> user) {
		if (user == null) {
			return null;
		}
		Map<String, Object> view = new LinkedHashMap<>(user);
		view.remove("Password");
		view.remove("Key");
		view.put("LoginTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date((Long) user.get("LoginTime"))));
		view.put("LastLoginTime", date((Long) user.get("LastLoginTime")));
		return view;
	}

	private static String statusDescription(Object status) {
		switch ((String) status) {
		case "1":
			return "待审核";
		case "2":
			return "待消费";
		case "3":
			return "已消费";
		default:
			return "已取消";
		}
	}

	private static String paymentDescription(Object mode) {
		return "1".equals(mode) ? "到店支付" : "储值支付";
	}

	private static boolean matches(Map<String, String> p, String key, Map<String, Object> order) {
		String filter = p.get(key);
		return filter == null || filter.isEmpty() || filter.equals(order.get(key));
	}

	private Map<String, Object> orderList(Map<String, String> p) {
		List<Map<String, Object>> matching = new ArrayList<>();
		for (Map<String, Object> order : orders) {
			if (order.get("ShopId").equals(p.get("ShopId")) && matches(p, "OrderStatus", order)
					&& matches(p, "ConfirmNumber", order) && matches(p, "ContactNumber", order)) {
				matching.add(order);
			}
		}
		matching.sort((a, b) -> Long.compare((Long) b.get("CreateTime"), (Long) a.get("CreateTime")));
		String pageParam = p.get("page");
		int page = pageParam == null || pageParam.isEmpty() ? 1 : Integer.parseInt(pageParam);
		List<Map<String, Object>> rows = new ArrayList<>();
		for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(matching.size(), page * PAGE_SIZE); i++) {
			Map<String, Object> order = matching.get(i);
			rows.add(record("Id", order.get("Id"), "OrderPhoto", order.get("OrderPhoto"),
					"ContactName", order.get("ContactName"), "ContactNumber", order.get("ContactNumber"),
					"ShopProductName", order.get("ShopProductName"), "OrderAmount", order.get("OrderAmount"),
					"OrderStatusDescription", statusDescription(order.get("OrderStatus"))));
		}
		return record("Result", rows.isEmpty() ? null : rows, "TotalCount", matching.size(), "PageSize", PAGE_SIZE);
	}

	private Map<String, Object> orderDetail(String orderId) {
		Map<String, Object> order = find(orders, "Id", orderId);
		if (order == null) {
			return result(null);
		}
		BigDecimal received = "1".equals(order.get("IsPay"))
				? new BigDecimal((String) order.get("OrderAmount")).subtract(new BigDecimal((String) order.get("DiscountAmount")))
				: BigDecimal.ZERO.setScale(2);
		Map<String, Object> detail = record("Id", order.get("Id"), "OrderQuantity", order.get("OrderQuantity"),
				"DiscountAmount", order.get("DiscountAmount"), "ReceivedAmount", received.toPlainString(),
				"OrderStatus", order.get("OrderStatus"), "OrderStatusDescription", statusDescription(order.get("OrderStatus")),
				"IsReservation", order.get("IsReservation"), "IsPay", order.get("IsPay"), "PayTime", order.get("PayTime"),
				"PaymentMode", order.get("PaymentMode"), "PaymentModeDescription", paymentDescription(order.get("PaymentMode")),
				"IsRefund", order.get("IsRefund"), "RefundTime", order.get("RefundTime"));
		return result(record("OrderId", order.get("Id"), "Order", detail,
				"OrderDetail", record("ShopName", shop.get("Name"), "ShopProductName", order.get("ShopProductName"),
						"OrderPrice", order.get("OrderPrice"))));
	}

	/** The order of the signed user's shop, or null. */
	private Map<String, Object> orderOfUser(Map<String, String> p) {
		Map<String, Object> user = signedUser(p, "shopUserId", "sign");
		Map<String, Object> order = find(orders, "Id", p.get("orderId"));
		return user != null && order != null && order.get("ShopId").equals(user.get("ShopId")) ? order : null;
	}

	private Map<String, Object> audit(Map<String, String> p, String newStatus) {
		Map<String, Object> order = orderOfUser(p);
		if (order == null || !"1".equals(order.get("OrderStatus"))) {
			return refused("false", "订单不是待审核状态");
		}
		order.put("OrderStatus", newStatus);
		return result("true");
	}

	private Map<String, Object> verify(Map<String, String> p) {
		Map<String, Object> order = orderOfUser(p);
		if (order == null) {
			return refused(null, "没有找到该订单");
		}
		Object status = order.get("OrderStatus");
		String message;
		switch ((String) status) {
		case "1":
			message = "订单尚未审核";
			break;
		case "2":
			message = "订单可以消费";
			break;
		case "3":
			message = "订单已消费";
			break;
		default:
			message = "订单已取消";
		}
		Map<String, Object> club = find(clubs, "Id", order.get("ClubId"));
		return result(record("OrderId", order.get("Id"), "OrderType", "1", "ShopName", shop.get("Name"),
				"ShopProductName", order.get("ShopProductName"), "ClubName", club.get("Name") + "" + club.get("BranchName"),
				"ContactNumber", order.get("ContactNumber"), "PaymentMode", order.get("PaymentMode"),
				"PaymentModeDescription", paymentDescription(order.get("PaymentMode")),
				"OrderStatusDescription", statusDescription(status), "IsPay", order.get("IsPay"),
				"VerifyResult", String.valueOf("2".equals(status)), "VerifyMessage", message));
	}

	private Map<String, Object> consume(Map<String, String> p, String paymentMode) {
		Map<String, Object> order = orderOfUser(p);
		if (order == null || !"2".equals(order.get("OrderStatus"))) {
			return refused("false", "订单不能消费");
		}
		if (!paymentMode.equals(order.get("PaymentMode"))) {
			return refused("false", "支付方式不符");
		}
		if (clubOfShop(p.get("clubId"), order.get("ShopId")) == null) {
			return refused("false", "门店不存在");
		}
		order.put("IsPay", "1");
		order.put("PayTime", date(System.currentTimeMillis()));
		order.put("OrderStatus", "3");
		order.put("ClubId", p.get("clubId"));
		order.put("SettlementStatus", "0");
		return result("true");
	}

	private Map<String, Object> passwordMod(Map<String, String> p) {
		Map<String, Object> user = signedUser(p, "shopUserId", "sign");
		if (user == null || !user.get("Password").equals(p.get("oldPassword"))) {
			return refused("false", "原密码错误");
		}
		user.put("Password", p.get("newPassword"));
		return result("true");
	}

	/** The shop's consumed orders, or only one club's where clubId is given. */
	private List<Map<String, Object>> consumed(Object shopId, String clubId) {
		List<Map<String, Object>> list = new ArrayList<>();
		for (Map<String, Object> order : orders) {
			if (order.get("ShopId").equals(shopId) && "3".equals(order.get("OrderStatus"))
					&& (clubId == null || clubId.equals(order.get("ClubId")))) {
				list.add(order);
			}
		}
		return list;
	}

	private Map<String, Object> settlementAmounts(Map<String, String> p, String clubId) {
		Map<String, Object> user = signedUser(p, "shopUserId", "sign");
		if (user == null || !user.get("ShopId").equals(p.get("shopId"))
				|| (clubId != null && clubOfShop(clubId, user.get("ShopId")) == null)) {
			return refused(null, "查询失败");
		}
		List<Map<String, Object>> rows = new ArrayList<>();
		List<String> descriptions = Arrays.asList("未结算", "结算中", "已结算");
		List<Map<String, Object>> consumed = consumed(user.get("ShopId"), clubId);
		for (int status = 0; status < 3; status++) {
			BigDecimal sum = BigDecimal.ZERO.setScale(2);
			for (Map<String, Object> order : consumed) {
				if (String.valueOf(status).equals(order.get("SettlementStatus"))) {
					sum = sum.add(new BigDecimal((String) order.get("OrderAmount")));
				}
			}
			rows.add(record("Amount", sum.toPlainString(), "SettlementStatus", String.valueOf(status),
					"SettlementStatusDescription", descriptions.get(status)));
		}
		return result(rows);
	}

	private Map<String, Object> apply(Map<String, String> p, String clubId) {
		Map<String, Object> user = signedUser(p, "shopUserId", "sign");
		if (user == null || (clubId == null && !user.get("ShopId").equals(p.get("shopId")))
				|| (clubId != null && clubOfShop(clubId, user.get("ShopId")) == null)) {
			return refused(false, "申请失败");
		}
		int moved = 0;
		for (Map<String, Object> order : consumed(user.get("ShopId"), clubId)) {
			if ("0".equals(order.get("SettlementStatus"))) {
				order.put("SettlementStatus", "1");
				moved++;
			}
		}
		return moved > 0 ? result(true) : refused(false, "没有可以结算的订单");
	}

	private Map<String, Object> setShopUserClub(Map<String, String> p) {
		Map<String, Object> user = signedUser(p, "ShopUserId", "Sign");
		if (user == null || clubOfShop(p.get("ClubId"), user.get("ShopId")) == null) {
			return refused(false, "设置失败");
		}
		user.put("ClubId", p.get("ClubId"));
		return result(true);
	}

	// ---- files ----

	/** A small solid PNG, its colour taken from the name. */
	private static byte[] photo(String path) throws IOException {
		BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
		int rgb = (path.hashCode() & 0x7f7f7f) | 0x404040;
		for (int x = 0; x < 16; x++) {
			for (int y = 0; y < 16; y++) {
				image.setRGB(x, y, rgb);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	/** The published version's archive: a zip that names the version, signed by nobody. */
	private byte[] archive() throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			zip.putNextEntry(new ZipEntry("version.txt"));
			zip.write(publishedVersion.getBytes(StandardCharsets.UTF_8));
			zip.closeEntry();
		}
		return bytes.toByteArray();
	}

	// ---- JSON ----

	static String json(Object value) {
		StringBuilder out = new StringBuilder();
		write(out, value);
		return out.toString();
	}

	private static void write(StringBuilder out, Object value) {
		if (value == null || value instanceof Number || value instanceof Boolean) {
			out.append(value);
		} else if (value instanceof Map) {
			out.append('{');
			String comma = "";
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				out.append(comma);
				write(out, entry.getKey());
				out.append(':');
				write(out, entry.getValue());
				comma = ",";
			}
			out.append('}');
		} else if (value instanceof List) {
			out.append('[');
			String comma = "";
			for (Object item : (List<?>) value) {
				out.append(comma);
				write(out, item);
				comma = ",";
			}
			out.append(']');
		} else {
			out.append('"');
			for (char c : value.toString().toCharArray()) {
				if (c == '"' || c == '\\') {
					out.append('\\').append(c);
				} else if (c < 0x20) {
					out.append(String.format("\\u%04x", (int) c));
				} else {
					out.append(c);
				}
			}
			out.append('"');
		}
	}
}
