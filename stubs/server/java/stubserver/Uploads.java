/*
 * Stand-in for the file side of the app's backend: the storage upload (network3/OssTokenApi,
 * UploadFileServer, OssUploadApi: a signed token, then a multipart form posted to the token's
 * host, which keeps the file and answers OSSFileModel), file conversion (convert2/ConvertService,
 * ConvertServer: submit a stored file, poll the result, download the converted file back), and
 * reading a stored document's text (ChatApi fc/parse_file, MiroRaServer fc/parse_file/upload)
 * or its Markdown outline (fc/generate/file, for imported outline files). The files made here
 * (PDF, Word, Excel, PowerPoint, PNG, zip) are small real documents whose text names the source;
 * the text of a stored document is read back from plain text and Office XML, and from the PDFs
 * this server writes.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

final class Uploads {
    private static final String A = "api/app/v1_0_0/";
    /** The conversions of ConvertService: path segment, result type, made file's extension. */
    private static final String[][] CONVERSIONS = {
            {"pdf_image", "1", "png"}, {"pdf_word", "2", "docx"}, {"pdf_excel", "3", "xlsx"},
            {"image_pdf", "4", "pdf"}, {"image_word", "5", "docx"}, {"image_excel", "6", "xlsx"}};

    private static final class Conversion {
        final int type;
        final List<String> urls;

        Conversion(int type, List<String> urls) {
            this.type = type;
            this.urls = urls;
        }
    }

    private final StubServer server;
    /** Upload directories handed out with a token; an upload must name one. */
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Conversion> conversions = new HashMap<>();
    /** Conversions done, by user id. */
    private final Map<Integer, Integer> converted = new HashMap<>();
    private int nextUpload = 1;
    private int nextConversion = 1;

    Uploads(StubServer server) {
        this.server = server;
        server.route("POST", A + "upload/oss/token", this::token);
        server.route("POST", "oss", this::upload);
        for (String[] c : CONVERSIONS) {
            server.route("POST", A + "convert/" + c[0] + "/submit", r -> convert(r, c));
        }
        server.route("GET", A + "convert/result", this::convertResult);
        server.route("GET", A + "convert/remain", this::remain);
        server.route("POST", A + "fc/parse_file", r -> rawText(text(r.param("url"))));
        server.route("POST", A + "fc/generate/file", r -> rawText(Texts.outline(Texts.topic(text(r.param("url"))), text(r.param("url")))));
        server.route("POST", A + "fc/parse_file/upload", this::parseToFile);
    }

    // ---- storage upload ----------------------------------------------------------------------

    /** model.OSSTokenModel: the form fields to sign the upload with and the host to post it to. */
    private synchronized Reply token(Request r) {
        String type = r.param("upload_type").replaceAll("[^A-Za-z0-9_-]", "");
        String dir = "upload/" + (type.isEmpty() ? "file" : type) + "/" + (nextUpload++) + "/";
        // The policy holds only dir and format, so it never expires and sets no limits on the
        // form; an OSS policy must give an expiration and conditions, and OSS refuses an upload
        // made after that time or one whose fields break a condition.
        String policy = java.util.Base64.getEncoder().encodeToString(
                ("{\"dir\":\"" + dir + "\",\"format\":\"" + r.param("format") + "\"}").getBytes(StandardCharsets.UTF_8));
        tokens.put(dir, policy);
        JsonObject o = new JsonObject();
        o.addProperty("host", server.baseUrl() + "oss");
        o.addProperty("dir", dir);
        o.addProperty("policy", policy);
        o.addProperty("accessid", "stub-access-id");
        o.addProperty("callback", "");
        // This signature is a hex hash code of the policy, and upload never checks it; OSS
        // requires a Signature field when a policy is sent and rejects the form unless it matches
        // an HMAC-SHA1 of the encoded policy under the access key secret.
        o.addProperty("signature", Integer.toHexString(policy.hashCode()));
        return Reply.ok(o);
    }

    /** The multipart form of OSS: key (the token's dir), policy, ..., then the file part. */
    private synchronized Reply upload(Request r) {
        String dir = r.param("key");
        Request.Upload file = r.files.get("file");
        // Only key and policy are checked, and key must be exactly the issued dir, with the file
        // name appended below from the file part; OSS takes key as the whole object name and also
        // checks the access id and signature.
        if (!tokens.containsKey(dir) || !tokens.get(dir).equals(r.param("policy"))) {
            return Reply.fail(Reply.BAD_PARAM, "上传凭证无效");
        }
        if (file == null) {
            return Reply.fail(Reply.BAD_PARAM, "请选择文件");
        }
        String name = safeName(file.fileName);
        server.putFile("oss/" + dir + name, file.bytes);
        int[] size = imageSize(file.bytes);
        // This answers with a JSON body even though the token's callback is empty; OSS answers a
        // post with no callback with an empty body (status 204 by default) and returns JSON only
        // when a callback server supplies it.
        JsonObject o = new JsonObject();
        o.addProperty("filename", dir + name);
        o.addProperty("size", file.bytes.length);
        o.addProperty("mimeType", file.contentType);
        o.addProperty("height", size[1]);
        o.addProperty("width", size[0]);
        o.addProperty("format", extension(name));
        o.addProperty("host", server.baseUrl() + "oss");
        return Reply.ok(o);
    }

    static String safeName(String name) {
        String n = (name == null ? "" : name).replaceAll(".*[/\\\\]", "").replaceAll("[^\\w.\\-\\u4e00-\\u9fa5]", "_");
        return n.isEmpty() ? "file" : n;
    }

    static String extension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** Width and height of a PNG or JPEG, else 0 and 0. */
    private static int[] imageSize(byte[] b) {
        if (b.length > 24 && (b[0] & 0xFF) == 0x89 && b[1] == 'P') {
            return new int[]{readInt(b, 16), readInt(b, 20)};
        }
        if (b.length > 4 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8) {
            int i = 2;
            while (i + 9 < b.length && (b[i] & 0xFF) == 0xFF) {
                int marker = b[i + 1] & 0xFF;
                int length = ((b[i + 2] & 0xFF) << 8) | (b[i + 3] & 0xFF);
                if (marker >= 0xC0 && marker <= 0xC3) {
                    return new int[]{((b[i + 7] & 0xFF) << 8) | (b[i + 8] & 0xFF), ((b[i + 5] & 0xFF) << 8) | (b[i + 6] & 0xFF)};
                }
                i += 2 + length;
            }
        }
        return new int[]{0, 0};
    }

    private static int readInt(byte[] b, int at) {
        return ((b[at] & 0xFF) << 24) | ((b[at + 1] & 0xFF) << 16) | ((b[at + 2] & 0xFF) << 8) | (b[at + 3] & 0xFF);
    }

    // ---- conversion --------------------------------------------------------------------------

    /** The stored files a submit names: file_url, or image_urls as a JSON list or comma-separated. */
    private static List<String> sources(Request r) {
        List<String> urls = new ArrayList<>();
        String one = r.param("file_url");
        String many = r.param("image_urls");
        if (!one.isEmpty()) {
            urls.add(one);
        } else if (many.startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(many).getAsJsonArray()) {
                urls.add(e.getAsString());
            }
        } else {
            for (String u : many.split(",")) {
                if (!u.trim().isEmpty()) {
                    urls.add(u.trim());
                }
            }
        }
        return urls;
    }

    private synchronized Reply convert(Request r, String[] conversion) {
        Accounts.User u = server.accounts.user(r);
        if (u == null) {
            return Reply.loginExpired();
        }
        if (remaining(u) <= 0) {
            return Reply.fail(Reply.NO_QUOTA, "转换次数已用完");
        }
        List<String> sources = sources(r);
        List<String> names = new ArrayList<>();
        for (String url : sources) {
            byte[] bytes = server.file(url);
            if (bytes == null) {
                return Reply.fail(Reply.BAD_PARAM, "文件不存在，请重新上传");
            }
            names.add(url.substring(url.lastIndexOf('/') + 1) + "（" + bytes.length + " 字节）");
        }
        if (names.isEmpty()) {
            return Reply.fail(Reply.BAD_PARAM, "请选择文件");
        }
        List<String> lines = new ArrayList<>();
        lines.add("源文件：" + String.join("，", names));
        for (String url : sources) {
            for (String l : text(url).split("\n")) {
                if (!l.trim().isEmpty()) {
                    lines.add(l.trim());
                }
            }
        }
        String id = "cv" + (nextConversion++);
        String ext = conversion[2];
        String title = names.get(0).replaceAll("\\.[^.（]*（.*", "");
        String url = server.putFile("files/convert/" + id + "/" + title + "." + ext, make(ext, title, lines));
        conversions.put(id, new Conversion(Integer.parseInt(conversion[1]), List.of(url)));
        converted.merge(u.id, 1, Integer::sum);
        return Reply.ok(Map.of("id", id));
    }

    /** model.ConvertModel: status "success" with the made files' URLs. */
    private synchronized Reply convertResult(Request r) {
        Conversion c = conversions.get(r.param("id"));
        if (c == null) {
            return Reply.fail(Reply.NO_DATA, "转换任务不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("message", "");
        o.addProperty("status", "success");
        o.addProperty("type", c.type);
        JsonArray urls = new JsonArray();
        c.urls.forEach(urls::add);
        o.add("url", urls);
        return Reply.ok(o);
    }

    private int remaining(Accounts.User u) {
        int quota = server.catalogue.data.getAsJsonObject("quotas").get("convert").getAsInt();
        return Math.max(0, quota - converted.getOrDefault(u.id, 0));
    }

    private synchronized Reply remain(Request r) {
        Accounts.User u = server.accounts.user(r);
        return u == null ? Reply.loginExpired() : Reply.ok(Map.of("quantity", remaining(u)));
    }

    // ---- document text -----------------------------------------------------------------------

    private static Reply rawText(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("raw_text", text);
        return Reply.ok(o);
    }

    /** Keeps the stored document's text as a .txt file and answers its URL as content_url. */
    private synchronized Reply parseToFile(Request r) {
        byte[] bytes = server.file(r.param("url"));
        if (bytes == null) {
            return Reply.fail(Reply.BAD_PARAM, "文件不存在，请重新上传");
        }
        String url = server.putFile("files/text/" + UUID.randomUUID() + ".txt", text(r.param("url")).getBytes(StandardCharsets.UTF_8));
        return Reply.ok(Map.of("content_url", url));
    }

    /** The text of the file this server keeps at url ("" when it holds none that can be read). */
    String text(String url) {
        byte[] bytes = server.file(url);
        if (bytes == null) {
            return "";
        }
        String ext = extension(url.replaceAll("\\?.*", ""));
        try {
            switch (ext) {
                case "txt":
                case "md":
                case "csv":
                case "json":
                    return new String(bytes, StandardCharsets.UTF_8);
                case "pdf":
                    return pdfText(bytes);
                case "docx":
                case "pptx":
                case "xlsx":
                    return officeText(bytes);
                default:
                    return "";
            }
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }

    /** The text of an Office XML file: the runs of its document, slides or shared strings. */
    private static String officeText(byte[] bytes) throws IOException {
        StringBuilder sb = new StringBuilder();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String n = e.getName();
                if (n.equals("word/document.xml") || n.matches("ppt/slides/slide\\d+\\.xml")
                        || n.equals("xl/sharedStrings.xml") || n.matches("xl/worksheets/sheet\\d+\\.xml")) {
                    String xml = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
                    Matcher m = Pattern.compile("<(?:w:p|a:p|si|c)[ >].*?</(?:w:p|a:p|si|c)>").matcher(xml);
                    while (m.find()) {
                        String line = unescape(m.group().replaceAll("<[^>]+>", "")).trim();
                        if (!line.isEmpty()) {
                            sb.append(line).append('\n');
                        }
                    }
                }
            }
        }
        return sb.toString();
    }

    /** The text of a PDF written by pdf(): its hex UCS-2 strings, one per line. */
    private static String pdfText(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        Matcher m = Pattern.compile("<([0-9A-Fa-f]+)> Tj").matcher(new String(bytes, StandardCharsets.ISO_8859_1));
        while (m.find()) {
            String hex = m.group(1);
            byte[] raw = new byte[hex.length() / 2];
            for (int i = 0; i < raw.length; i++) {
                raw[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
            }
            sb.append(new String(raw, StandardCharsets.UTF_16BE)).append('\n');
        }
        return sb.toString();
    }

    // ---- documents ---------------------------------------------------------------------------

    /** A small document of type ext (pdf, docx, xlsx, pptx, png, txt) with title and lines. */
    static byte[] make(String ext, String title, List<String> lines) {
        switch (ext) {
            case "pdf":
                return pdf(title, lines);
            case "docx":
                return docx(title, lines);
            case "xlsx":
                return xlsx(title, lines);
            case "pptx":
                return pptx(title, lines);
            case "png":
                return Catalogue.png(320, 180, 0x2F6BFF);
            default:
                return (title + "\n" + String.join("\n", lines)).getBytes(StandardCharsets.UTF_8);
        }
    }

    static byte[] zip(Map<String, byte[]> entries) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                    zip.putNextEntry(new ZipEntry(e.getKey()));
                    zip.write(e.getValue());
                    zip.closeEntry();
                }
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&");
    }

    private static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static final String XML = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>";
    private static final String REL = "http://schemas.openxmlformats.org/officeDocument/2006/relationships";
    private static final String PKG_REL = "http://schemas.openxmlformats.org/package/2006/relationships";
    private static final String CT = "http://schemas.openxmlformats.org/package/2006/content-types";

    private static String rels(String... idTypeTarget) {
        StringBuilder sb = new StringBuilder(XML + "<Relationships xmlns=\"" + PKG_REL + "\">");
        for (int i = 0; i < idTypeTarget.length; i += 3) {
            sb.append("<Relationship Id=\"").append(idTypeTarget[i]).append("\" Type=\"").append(REL).append('/')
                    .append(idTypeTarget[i + 1]).append("\" Target=\"").append(idTypeTarget[i + 2]).append("\"/>");
        }
        return sb.append("</Relationships>").toString();
    }

    private static String types(String... partType) {
        StringBuilder sb = new StringBuilder(XML + "<Types xmlns=\"" + CT + "\">"
                + "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>"
                + "<Default Extension=\"xml\" ContentType=\"application/xml\"/>");
        for (int i = 0; i < partType.length; i += 2) {
            sb.append("<Override PartName=\"").append(partType[i]).append("\" ContentType=\"application/vnd.openxmlformats-")
                    .append(partType[i + 1]).append("+xml\"/>");
        }
        return sb.append("</Types>").toString();
    }

    private static byte[] docx(String title, List<String> lines) {
        StringBuilder body = new StringBuilder();
        body.append("<w:p><w:r><w:rPr><w:b/><w:sz w:val=\"36\"/></w:rPr><w:t>").append(escape(title)).append("</w:t></w:r></w:p>");
        for (String l : lines) {
            body.append("<w:p><w:r><w:t xml:space=\"preserve\">").append(escape(l)).append("</w:t></w:r></w:p>");
        }
        Map<String, byte[]> parts = new LinkedHashMap<>();
        parts.put("[Content_Types].xml", utf8(types("/word/document.xml", "officedocument.wordprocessingml.document.main")));
        parts.put("_rels/.rels", utf8(rels("rId1", "officeDocument", "word/document.xml")));
        parts.put("word/document.xml", utf8(XML + "<w:document xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"><w:body>"
                + body + "</w:body></w:document>"));
        return zip(parts);
    }

    private static byte[] xlsx(String title, List<String> lines) {
        StringBuilder rows = new StringBuilder();
        List<String> all = new ArrayList<>();
        all.add(title);
        all.addAll(lines);
        for (int i = 0; i < all.size(); i++) {
            rows.append("<row r=\"").append(i + 1).append("\"><c r=\"A").append(i + 1).append("\" t=\"inlineStr\"><is><t>")
                    .append(escape(all.get(i))).append("</t></is></c></row>");
        }
        Map<String, byte[]> parts = new LinkedHashMap<>();
        parts.put("[Content_Types].xml", utf8(types("/xl/workbook.xml", "officedocument.spreadsheetml.sheet.main",
                "/xl/worksheets/sheet1.xml", "officedocument.spreadsheetml.worksheet")));
        parts.put("_rels/.rels", utf8(rels("rId1", "officeDocument", "xl/workbook.xml")));
        parts.put("xl/workbook.xml", utf8(XML + "<workbook xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\" xmlns:r=\""
                + REL + "\"><sheets><sheet name=\"Sheet1\" sheetId=\"1\" r:id=\"rId1\"/></sheets></workbook>"));
        parts.put("xl/_rels/workbook.xml.rels", utf8(rels("rId1", "worksheet", "worksheets/sheet1.xml")));
        parts.put("xl/worksheets/sheet1.xml", utf8(XML + "<worksheet xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\"><sheetData>"
                + rows + "</sheetData></worksheet>"));
        return zip(parts);
    }

    /** A presentation: a title slide, then one slide per "##" chapter with the lines under it. */
    private static byte[] pptx(String title, List<String> lines) {
        List<String> titles = new ArrayList<>();
        List<List<String>> bodies = new ArrayList<>();
        titles.add(title);
        bodies.add(new ArrayList<>());
        for (String l : lines) {
            if (l.startsWith("## ") || (titles.size() == 1 && !l.startsWith("#") && bodies.get(0).size() >= 8)) {
                titles.add(l.replaceAll("^#+\\s*", ""));
                bodies.add(new ArrayList<>());
            } else if (!l.startsWith("# ")) {
                bodies.get(bodies.size() - 1).add(l.replaceAll("^[#\\-\\s]+", ""));
            }
        }
        String p = "xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\" xmlns:r=\"" + REL
                + "\" xmlns:p=\"http://schemas.openxmlformats.org/presentationml/2006/main\"";
        String emptyTree = "<p:cSld><p:spTree><p:nvGrpSpPr><p:cNvPr id=\"1\" name=\"\"/><p:cNvGrpSpPr/><p:nvPr/></p:nvGrpSpPr><p:grpSpPr/></p:spTree></p:cSld>";
        Map<String, byte[]> parts = new LinkedHashMap<>();
        List<String> typeList = new ArrayList<>(List.of("/ppt/presentation.xml", "officedocument.presentationml.presentation.main",
                "/ppt/slideMasters/slideMaster1.xml", "officedocument.presentationml.slideMaster",
                "/ppt/slideLayouts/slideLayout1.xml", "officedocument.presentationml.slideLayout",
                "/ppt/theme/theme1.xml", "officedocument.theme"));
        StringBuilder slideIds = new StringBuilder();
        List<String> presRels = new ArrayList<>(List.of("rId1", "slideMaster", "slideMasters/slideMaster1.xml",
                "rId2", "theme", "theme/theme1.xml"));
        for (int i = 0; i < titles.size(); i++) {
            int n = i + 1;
            typeList.add("/ppt/slides/slide" + n + ".xml");
            typeList.add("officedocument.presentationml.slide");
            slideIds.append("<p:sldId id=\"").append(255 + n).append("\" r:id=\"rId").append(n + 2).append("\"/>");
            presRels.addAll(List.of("rId" + (n + 2), "slide", "slides/slide" + n + ".xml"));
            StringBuilder paras = new StringBuilder();
            for (String l : bodies.get(i)) {
                paras.append("<a:p><a:r><a:rPr lang=\"zh-CN\" sz=\"1800\"/><a:t>").append(escape(l)).append("</a:t></a:r></a:p>");
            }
            parts.put("ppt/slides/slide" + n + ".xml", utf8(XML + "<p:sld " + p + "><p:cSld><p:spTree><p:nvGrpSpPr><p:cNvPr id=\"1\" name=\"\"/>"
                    + "<p:cNvGrpSpPr/><p:nvPr/></p:nvGrpSpPr><p:grpSpPr/>"
                    + shape(2, "Title", 457200, 274638, 8229600, 1143000, "<a:p><a:r><a:rPr lang=\"zh-CN\" sz=\"3200\" b=\"1\"/><a:t>"
                    + escape(titles.get(i)) + "</a:t></a:r></a:p>")
                    + (paras.length() == 0 ? "" : shape(3, "Body", 457200, 1600200, 8229600, 4525963, paras.toString()))
                    + "</p:spTree></p:cSld></p:sld>"));
            parts.put("ppt/slides/_rels/slide" + n + ".xml.rels", utf8(rels("rId1", "slideLayout", "../slideLayouts/slideLayout1.xml")));
        }
        parts.put("[Content_Types].xml", utf8(types(typeList.toArray(new String[0]))));
        parts.put("_rels/.rels", utf8(rels("rId1", "officeDocument", "ppt/presentation.xml")));
        parts.put("ppt/presentation.xml", utf8(XML + "<p:presentation " + p + "><p:sldMasterIdLst><p:sldMasterId id=\"2147483648\" r:id=\"rId1\"/>"
                + "</p:sldMasterIdLst><p:sldIdLst>" + slideIds + "</p:sldIdLst><p:sldSz cx=\"9144000\" cy=\"6858000\"/>"
                + "<p:notesSz cx=\"6858000\" cy=\"9144000\"/></p:presentation>"));
        parts.put("ppt/_rels/presentation.xml.rels", utf8(rels(presRels.toArray(new String[0]))));
        parts.put("ppt/slideMasters/slideMaster1.xml", utf8(XML + "<p:sldMaster " + p + ">" + emptyTree
                + "<p:clrMap bg1=\"lt1\" tx1=\"dk1\" bg2=\"lt2\" tx2=\"dk2\" accent1=\"accent1\" accent2=\"accent2\" accent3=\"accent3\""
                + " accent4=\"accent4\" accent5=\"accent5\" accent6=\"accent6\" hlink=\"hlink\" folHlink=\"folHlink\"/>"
                + "<p:sldLayoutIdLst><p:sldLayoutId id=\"2147483649\" r:id=\"rId1\"/></p:sldLayoutIdLst></p:sldMaster>"));
        parts.put("ppt/slideMasters/_rels/slideMaster1.xml.rels", utf8(rels("rId1", "slideLayout", "../slideLayouts/slideLayout1.xml",
                "rId2", "theme", "../theme/theme1.xml")));
        parts.put("ppt/slideLayouts/slideLayout1.xml", utf8(XML + "<p:sldLayout " + p + " type=\"blank\">" + emptyTree
                + "<p:clrMapOvr><a:masterClrMapping/></p:clrMapOvr></p:sldLayout>"));
        parts.put("ppt/slideLayouts/_rels/slideLayout1.xml.rels", utf8(rels("rId1", "slideMaster", "../slideMasters/slideMaster1.xml")));
        parts.put("ppt/theme/theme1.xml", utf8(theme()));
        return zip(parts);
    }

    private static String shape(int id, String name, int x, int y, int cx, int cy, String paragraphs) {
        return "<p:sp><p:nvSpPr><p:cNvPr id=\"" + id + "\" name=\"" + name + "\"/><p:cNvSpPr txBox=\"1\"/><p:nvPr/></p:nvSpPr>"
                + "<p:spPr><a:xfrm><a:off x=\"" + x + "\" y=\"" + y + "\"/><a:ext cx=\"" + cx + "\" cy=\"" + cy + "\"/></a:xfrm>"
                + "<a:prstGeom prst=\"rect\"><a:avLst/></a:prstGeom></p:spPr><p:txBody><a:bodyPr wrap=\"square\"/><a:lstStyle/>"
                + paragraphs + "</p:txBody></p:sp>";
    }

    private static String theme() {
        String[][] colours = {{"dk1", "000000"}, {"lt1", "FFFFFF"}, {"dk2", "1F497D"}, {"lt2", "EEECE1"},
                {"accent1", "2F6BFF"}, {"accent2", "E94B3C"}, {"accent3", "27AE60"}, {"accent4", "F2A93B"},
                {"accent5", "4BACC6"}, {"accent6", "F79646"}, {"hlink", "0000FF"}, {"folHlink", "800080"}};
        StringBuilder clr = new StringBuilder();
        for (String[] c : colours) {
            clr.append("<a:").append(c[0]).append("><a:srgbClr val=\"").append(c[1]).append("\"/></a:").append(c[0]).append('>');
        }
        String fill = "<a:solidFill><a:schemeClr val=\"phClr\"/></a:solidFill>";
        String line = "<a:ln w=\"9525\">" + fill + "</a:ln>";
        String effect = "<a:effectStyle><a:effectLst/></a:effectStyle>";
        return XML + "<a:theme xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\" name=\"Stub\"><a:themeElements>"
                + "<a:clrScheme name=\"Stub\">" + clr + "</a:clrScheme>"
                + "<a:fontScheme name=\"Stub\"><a:majorFont><a:latin typeface=\"Arial\"/><a:ea typeface=\"\"/><a:cs typeface=\"\"/></a:majorFont>"
                + "<a:minorFont><a:latin typeface=\"Arial\"/><a:ea typeface=\"\"/><a:cs typeface=\"\"/></a:minorFont></a:fontScheme>"
                + "<a:fmtScheme name=\"Stub\"><a:fillStyleLst>" + fill + fill + fill + "</a:fillStyleLst>"
                + "<a:lnStyleLst>" + line + line + line + "</a:lnStyleLst>"
                + "<a:effectStyleLst>" + effect + effect + effect + "</a:effectStyleLst>"
                + "<a:bgFillStyleLst>" + fill + fill + fill + "</a:bgFillStyleLst></a:fmtScheme>"
                + "</a:themeElements></a:theme>";
    }

    /**
     * An A4 PDF with the title and lines, 40 lines a page, in the Chinese base font STSong-Light
     * (UniGB-UCS2-H: text as hex UTF-16 strings, which pdfText reads back).
     */
    private static byte[] pdf(String title, List<String> lines) {
        List<String> all = new ArrayList<>();
        all.add(title);
        all.addAll(lines);
        int pages = Math.max(1, (all.size() + 39) / 40);
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            kids.append(4 + i * 2).append(" 0 R ");
        }
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [<< /Type /Font"
                + " /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >>"
                + " /FontDescriptor << /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880]"
                + " /ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >> >>] >>");
        for (int pg = 0; pg < pages; pg++) {
            StringBuilder content = new StringBuilder();
            int y = 790;
            for (int i = pg * 40; i < Math.min(all.size(), pg * 40 + 40); i++) {
                int size = i == 0 ? 20 : 12;
                content.append("BT /F1 ").append(size).append(" Tf 50 ").append(y).append(" Td <");
                for (byte b : all.get(i).getBytes(StandardCharsets.UTF_16BE)) {
                    content.append(String.format("%02X", b & 0xFF));
                }
                content.append("> Tj ET\n");
                y -= i == 0 ? 34 : 18;
            }
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + pg * 2) + " 0 R >>");
            objects.add("<< /Length " + content.length() + " >>\nstream\n" + content + "endstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            out.append(String.format("%010d 00000 n \n", off));
        }
        out.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
