# Stand-in for every server host the app calls (*.example, 203.0.113.x): one HTTP proxy-style server.
# Run: python3 stubs/backend/server.py --port 0   (prints "PORT <n>" first; point the JVM at it with
#      -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<n>, and https.proxyHost/Port the same; a CONNECT tunnel ends
#      here in TLS with tls.pem, which the JVM must trust; --data FILE replaces data.json, the catalogues).
# Each routes_*.py beside this file lists ROUTES = [(method or "*", path, fn(request, state))]; a path matches on
# any host, case-insensitively. A GET with no route serves a file (data.json "media", made on first need, or a result).
import argparse, atexit, glob, importlib.util, json, re, shutil, signal, ssl, subprocess, sys, tempfile, threading, time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from pathlib import Path
from urllib.parse import parse_qsl, urlsplit

HERE = Path(__file__).resolve().parent


class State:
    """In-memory state shared by the route modules, plus the helpers they use."""

    def __init__(self, data, files):
        self.data, self.files, self.lock = data, files, threading.RLock()
        self.media_locks, self.seq = {}, 1000
        self.accounts = {}
        for a in data.get("accounts", []):
            self.new_account(a["phone"], a.get("password", ""), a.get("name", ""), a.get("amount", 0))

    def now(self, fmt="%Y-%m-%d %H:%M:%S"):
        return time.strftime(fmt)

    def next_id(self):
        with self.lock:
            self.seq += 1
            return str(self.seq)

    def new_account(self, phone, pwd, name="", amount=0):
        acc = {"phone": phone, "pwd": pwd, "name": name, "amount": float(amount), "cale": self.data["newAccount"]["cale"],
               "addtime": self.now(), "id": self.next_id(), "free": 0, "works": [], "records": []}
        self.accounts[phone] = acc
        return acc

    def bean(self, data=None, code=0, msg="success", **extra):
        return dict(code=code, msg=msg, data=data, **extra)

    def url(self, req, rel):
        return "http://%s/%s" % (req.netloc, rel.lstrip("/"))

    def speak(self, text, out, voice="cmn", speed=175, amplitude=100, pitch=50):
        """Synthesises text with espeak-ng into out (.wav, or .mp3 through ffmpeg)."""
        out = Path(out)
        out.parent.mkdir(parents=True, exist_ok=True)
        wav = out.with_suffix(".wav") if out.suffix != ".wav" else out
        subprocess.run(["espeak-ng", "-v", voice, "-s", str(speed), "-a", str(amplitude), "-p", str(pitch), "-w", str(wav)],
                       input=text.encode("utf-8"), check=True, capture_output=True)
        if wav != out:
            self.ffmpeg(["-i", str(wav)], out)
            wav.unlink()
        return out

    def ffmpeg(self, inputs, out):
        subprocess.run(["ffmpeg", "-y", "-loglevel", "error", *inputs, str(out)], check=True, capture_output=True)

    def media(self, rel):
        """The served file for a path; catalogue media (data.json "media") is made on first need."""
        rel = rel.lstrip("/")
        path, recipe = self.files / rel, self.data["media"].get(rel)
        if recipe is None or path.exists():
            return path
        with self.lock:
            lock = self.media_locks.setdefault(rel, threading.Lock())
        with lock:
            if not path.exists():
                path.parent.mkdir(parents=True, exist_ok=True)
                tmp = path.with_name("tmp-" + path.name)
                if "say" in recipe:
                    self.speak(recipe["say"], tmp, recipe.get("voice", "cmn"), pitch=recipe.get("pitch", 50))
                elif "tones" in recipe:
                    expr = "+".join("0.2*sin(2*PI*%s*t)" % f for f in recipe["tones"])
                    self.ffmpeg(["-f", "lavfi", "-i", "aevalsrc=%s:d=%s" % (expr, recipe.get("seconds", 10))], tmp)
                else:
                    self.ffmpeg(["-f", "lavfi", "-i", "color=c=%s:s=120x120" % recipe["color"], "-frames:v", "1"], tmp)
                tmp.rename(path)
        return path


class Request:
    def __init__(self, handler):
        url = urlsplit("//%s%s" % (handler.headers.get("Host", ""), handler.path) if handler.path.startswith("/") else handler.path)
        self.method = handler.command
        self.netloc = url.netloc
        self.path = re.sub("//+", "/", url.path) or "/"
        self.query = dict(parse_qsl(url.query, keep_blank_values=True))
        self.body = handler.rfile.read(int(handler.headers.get("Content-Length") or 0))
        self.form, self.files = dict(self.query), {}
        ctype = handler.headers.get("Content-Type", "")
        if "json" in ctype or self.body[:1] in (b"{", b"["):
            try:
                parsed = json.loads(self.body.decode("utf-8"))
                if isinstance(parsed, dict):
                    self.form.update({k: v if isinstance(v, str) else json.dumps(v, ensure_ascii=False) for k, v in parsed.items()})
            except ValueError:
                pass
        elif "multipart/form-data" in ctype:
            boundary = re.search(r'boundary="?([^";]+)', ctype).group(1).encode()
            for part in self.body.split(b"--" + boundary)[1:]:
                if part.startswith(b"--"):
                    break
                head, _, value = part.partition(b"\r\n\r\n")
                value = value[:-2] if value.endswith(b"\r\n") else value
                name = re.search(rb'name="([^"]*)"', head).group(1).decode()
                filename = re.search(rb'filename="([^"]*)"', head)
                if filename:
                    self.files[name] = (filename.group(1).decode("utf-8", "replace"), value)
                else:
                    self.form[name] = value.decode("utf-8", "replace")
        elif self.body:
            self.form.update(parse_qsl(self.body.decode("utf-8", "replace"), keep_blank_values=True))

    def get(self, key, default=""):
        return self.form.get(key, default)


def load_routes(state):
    routes = {}
    for file in sorted(glob.glob(str(HERE / "routes_*.py"))):
        spec = importlib.util.spec_from_file_location(Path(file).stem, file)
        module = importlib.util.module_from_spec(spec)
        spec.loader.exec_module(module)
        if hasattr(module, "init"):
            module.init(state)
        for method, path, fn in module.ROUTES:
            for m in ("GET", "POST") if method == "*" else (method,):
                routes[(m, path.lower())] = fn
    return routes


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def do_GET(self):
        req = Request(self)
        fn = self.server.routes.get((req.method, req.path.lower()))
        try:
            if fn:
                with self.server.state.lock:
                    result = fn(req, self.server.state)
            else:
                result = self.server.state.media(req.path) if req.method == "GET" else None
                if result is None or not result.is_file():
                    result = (404, {"code": 404, "msg": "no route for %s %s" % (req.method, req.path)})
        except Exception as e:  # the app sees a server error, the log shows why
            self.log_error("handler failed: %r", e)
            result = (500, {"code": 500, "msg": str(e)})
        if isinstance(result, Path):
            return self.send_file(result)
        status, obj = result if isinstance(result, tuple) else (200, result)
        body = json.dumps(obj, ensure_ascii=False).encode("utf-8")
        self.reply(status, body, "application/json; charset=utf-8")

    do_POST = do_GET

    def do_CONNECT(self):  # an https request: the tunnel ends here, and its requests come in like the others
        self.send_response(200)
        self.end_headers()
        self.connection = self.server.tls.wrap_socket(self.connection, server_side=True)
        self.rfile, self.wfile = self.connection.makefile("rb"), self.connection.makefile("wb")

    def send_file(self, path):
        data, status, extra = path.read_bytes(), 200, {}
        m = re.match(r"bytes=(\d*)-(\d*)", self.headers.get("Range", ""))
        if m and (m.group(1) or m.group(2)):
            start = int(m.group(1)) if m.group(1) else max(0, len(data) - int(m.group(2)))
            end = int(m.group(2)) if m.group(1) and m.group(2) else len(data) - 1
            extra["Content-Range"] = "bytes %d-%d/%d" % (start, min(end, len(data) - 1), len(data))
            data, status = data[start:end + 1], 206
        types = {".mp3": "audio/mpeg", ".wav": "audio/wav", ".png": "image/png", ".jpg": "image/jpeg", ".mp4": "video/mp4"}
        self.reply(status, data, types.get(path.suffix, "application/octet-stream"), extra)

    def reply(self, status, body, ctype, extra=None):
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.send_header("Accept-Ranges", "bytes")
        for k, v in (extra or {}).items():
            self.send_header(k, v)
        self.end_headers()
        self.wfile.write(body)


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--port", type=int, default=0)
    ap.add_argument("--data", default=str(HERE / "data.json"))
    args = ap.parse_args()
    files = Path(tempfile.mkdtemp(prefix="backend-"))
    atexit.register(shutil.rmtree, files, True)
    signal.signal(signal.SIGTERM, lambda *_: sys.exit(0))
    state = State(json.loads(Path(args.data).read_text("utf-8")), files)
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    server.daemon_threads, server.state, server.routes = True, state, load_routes(state)
    server.tls = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    server.tls.load_cert_chain(HERE / "tls.pem")
    print("PORT %d" % server.server_address[1], flush=True)
    threading.Thread(target=lambda: [state.media(p) for p in state.data["media"]], daemon=True).start()
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
